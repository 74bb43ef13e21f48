/*
 * Stand-in for Firebase Messaging's service (served, but needs Google Play services): a message the
 * host delivers as an intent of action "com.google.firebase.MESSAGING_EVENT" reaches
 * onMessageReceived, built from the intent's extras.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
        return START_NOT_STICKY;
    }

    /**
     * Called on the main thread here; Firebase calls it on a background thread.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
