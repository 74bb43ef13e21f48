/*
 * Static helpers that screens call for system UI and for handing work to other apps: status-bar
 * transparency by API level, date reformatting between two patterns, and intents for the dialer,
 * clipboard, share chooser and map directions. Each method keeps no state and acts only on the
 * context or activity passed in. The private constructor keeps the class from being instantiated.
 */
package com.galrevio.elshabah.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small static helpers shared by the screens.
 */
public class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Lets the activity draw behind a transparent (API 21+) or translucent (API 19-20) status bar.
     */
    public static void makeTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clears the translucent flag in case it was set earlier, so the transparent colour
            // below takes effect instead of a dimmed overlay.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps
            // the insets fixed when system bars show or hide.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // setStatusBarColor has an effect only while the window draws the system bar
            // backgrounds itself, so this flag must come before the colour.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // API 19 and 20 cannot colour the status bar, so the translucent flag is the nearest
            // effect; below API 19 the method does nothing.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Parses date with inPattern and formats it with outPattern; month names follow lang.
     */
    public static String formatDateFromDateString(String inPattern, String outPattern, String date, String lang) throws ParseException {
        // Input is parsed with an English locale, so month names in the source string must be
        // English whatever the device language is. A string that does not match inPattern throws
        // ParseException to the caller.
        SimpleDateFormat inFormat = new SimpleDateFormat(inPattern, Locale.ENGLISH);
        // Only the output side follows lang; for example, lang "en" with outPattern "dd MMM yyyy"
        // writes English short month names.
        SimpleDateFormat outFormat = new SimpleDateFormat(outPattern, new Locale(lang));
        Date parsed = inFormat.parse(date);
        return outFormat.format(parsed);
    }

    /**
     * Opens the dialer with the number filled in; works with an application context.
     */
    public static void callNumber(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-activity context needs NEW_TASK, which is why an
        // application context works here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void copyToClipboard(Context context, String text) {
        // The label "text" is what the clipboard shows to describe the clip; the copied content is
        // the text argument.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void shareApp(Context context, String chooserTitle, String message) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        // createChooser makes the system show the app picker with chooserTitle on every call
        // instead of reusing a default app.
        context.startActivity(Intent.createChooser(sendIntent, chooserTitle));
    }

    /**
     * Opens map directions from the current position to lat,lng.
     */
    public static void showMapDirection(Activity activity, String lat, String lng) {
        // lat and lng go into the query unchecked; if no installed app handles the URL,
        // startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + lat + "," + lng));
        activity.startActivity(intent);
    }
}
