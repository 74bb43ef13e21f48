/*
 * Stand-in for Firebase Messaging's message (served, but needs Google Play services): built from
 * the extras of a delivered message; the notification part comes from "gcm.notification.title"
 * and "gcm.notification.body".
 */
package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * There is no getData here, unlike Firebase's RemoteMessage.
 */
public class RemoteMessage {

    private final Notification mNotification;

    public RemoteMessage(Bundle bundle) {
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        mNotification = title == null && body == null ? null : new Notification(title, body);
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        return mNotification;
    }

    public static class Notification {

        private final String mTitle;
        private final String mBody;

        Notification(String title, String body) {
            mTitle = title;
            mBody = body;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getBody() {
            return mBody;
        }
    }
}
