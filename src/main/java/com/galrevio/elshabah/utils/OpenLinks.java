/*
 * Static launchers for external links. The three social methods all go through one VIEW helper,
 * and mail uses a mailto SENDTO intent. Each returns early on a null link.
 */
package com.galrevio.elshabah.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the social and mail links; a link that has not loaded yet (null) does nothing.
 */
public class OpenLinks {

    private OpenLinks() {
    }

    /**
     * The Facebook, Twitter and Instagram methods differ only in name; each passes the URL
     * unchanged to openUrl.
     */
    public static void openFacebook(Context context, String url) {
        openUrl(context, url);
    }

    public static void openTwitter(Context context, String url) {
        openUrl(context, url);
    }

    public static void openInstagram(Context context, String url) {
        openUrl(context, url);
    }

    public static void openMail(Context context, String address) {
        if (address == null) return;
        // SENDTO with a mailto URI narrows the handlers to email apps; no subject or body is
        // added.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        context.startActivity(intent);
    }

    private static void openUrl(Context context, String url) {
        if (url == null) return;
        // A non-null URL is not validated; if no app handles it, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
