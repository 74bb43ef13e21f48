/*
 * Turns each incoming push message into a system notification. On Android 8.0 and later the
 * channel FIREBASE_SHABAH is registered when the service is created, and showNotification posts to
 * that same id. The two strings must therefore match, or notifications on those versions are not
 * shown.
 */
package com.galrevio.elshabah.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.galrevio.elshabah.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        showNotification(remoteMessage);
    }

    private void showNotification(RemoteMessage remoteMessage) {

        // Title and body come from the message's notification part; a data-only message has none,
        // and requireNonNull throws. Priority and sound here take effect before Android 8.0, where
        // there are no channels.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "FIREBASE_SHABAH")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(Objects.requireNonNull(remoteMessage.getNotification()).getTitle())
                .setContentText(remoteMessage.getNotification().getBody())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true);

        final NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Every message uses the fixed id 0, so a new notification replaces the one still
            // shown instead of stacking.
            notificationManager.notify(0, builder.build());
        }

    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {

        // On Android 8.0 and later the channel's IMPORTANCE_HIGH, not the builder's priority,
        // decides how the notification appears. Registering an existing channel id again does not
        // change its importance.
        final NotificationChannel notificationChannel = new NotificationChannel("FIREBASE_SHABAH", "Firebase noti shabah",
                NotificationManager.IMPORTANCE_HIGH);

        final NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }

    }

}
