/*
 * Sends a push intent through the manifest's resolution and the service's start path, as the
 * platform delivers it, with no network involved. It then checks that the app created the
 * FIREBASE_SHABAH channel and posted exactly one notification on it. That notification's title and
 * text must equal the push's notification title and body extras.
 */
package com.galrevio.elshabah.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A push message becomes a notification on channel FIREBASE_SHABAH. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void pushMessageIsShownAsNotification() {
        Context app = RuntimeEnvironment.getApplication();
        // The action and gcm.notification extras follow the layout the Firebase SDK uses to
        // deliver a message; setPackage keeps resolution within this app.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
                .putExtra("gcm.notification.title", "New gift")
                .putExtra("gcm.notification.body", "A technician chose a gift for you");
        // Resolution must land on this service; another service declared for the same action would
        // fail here.
        assertEquals(MyFirebaseMessagingService.class.getName(),
                app.getPackageManager().resolveService(push, 0).serviceInfo.name);
        // create() followed by one start command carrying the push intent is the lifecycle the
        // system drives when a message arrives.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel must exist after a single push, so the service creates it when needed.
        assertNotNull(manager.getNotificationChannel("FIREBASE_SHABAH"));
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification is expected; a second post for the same message would fail the
        // count.
        assertEquals(1, shown.size());
        assertEquals("FIREBASE_SHABAH", shown.get(0).getChannelId());
        assertEquals("New gift", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A technician chose a gift for you", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
