/*
 * Switches the app language and restarts the UI from SplashActivity. onSetLocal applies a locale
 * to the JVM default and to the given context's resources, and saves the code under
 * "APP_LANGUAGE", the key the login screen reads. showLanguageDialog and changeLanguage both call
 * it and then launch the splash screen.
 */
package com.galrevio.elshabah.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AlertDialog;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.ui.intro.SplashActivity;

import java.util.Locale;

public class LanguageUtils {
    /**
     * Accepts any language code; the dialog passes only "ar" or "en".
     */
    public static void onSetLocal(Context context, String lang) {
        Locale mLocale = new Locale(lang);
        Locale.setDefault(mLocale);
        Configuration configuration = new Configuration();
        configuration.locale = mLocale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        SharedPreferenceManager.getInstance().put("APP_LANGUAGE", lang);
    }
    public static void showLanguageDialog(Context context, Activity activity){
        final String[] listItems = {"العربية", "English"};
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);

        // -1 leaves no item checked; which is an index into listItems, so 0 maps to "ar" and 1 to
        // "en", and the array order must match.
        mBuilder.setSingleChoiceItems(listItems, -1, (dialogInterface, which) -> {
            if (which == 0) {
                onSetLocal(context, "ar");
            } else if (which == 1) {
                onSetLocal(context, "en");
            }
            dialogInterface.dismiss();
            // The intent targets the given activity, but the given context starts it; NEW_TASK
            // lets the launch work even when that context is not an activity.
            Intent i = new Intent(activity, SplashActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        });

        String choose = context.getResources().getString(R.string.choose_language);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.GRAY);
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(choose);
        // The span runs from 0 to the full length, so the whole title is grey.
        ssBuilder.setSpan(
                foregroundColorSpan,
                0,
                choose.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        mBuilder.setTitle(ssBuilder);
        // A null listener only closes the dialog, so the locale and the saved language stay as
        // they were.
        mBuilder.setNegativeButton(context.getResources().getString(R.string.cancel), null);

        AlertDialog mDialog = mBuilder.create();
        mDialog.show();
    }
    /**
     * Makes the same locale change and restart as a choice in the dialog, without asking.
     */
    public static void changeLanguage(Context context, Activity activity, String lang) {
        LanguageUtils.onSetLocal(context, lang);
        Intent i = new Intent(activity, SplashActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
