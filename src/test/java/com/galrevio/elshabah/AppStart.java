/*
 * The test resolves the launcher activity from the package manager and builds it with the launch
 * intent. It then advances the main looper clock so the delayed start fires, and builds the
 * activity that the splash started. Finally it prints the backend address, the screen's class and
 * every visible non-empty text in the screen's view tree.
 */
package com.galrevio.elshabah;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The README's start command: the app in its host (Robolectric) against the backend stand-in. Starts the
 * manifest's launcher activity, lets the splash delay pass and prints the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppTestSupport {

    @Test
    public void start() {
        Context app = RuntimeEnvironment.getApplication();
        // Reading the launcher from the manifest means the test follows whichever activity the
        // manifest declares, rather than a hard-coded class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // 3500 ms must exceed the splash delay. If it did not, getNextStartedActivity would return
        // null and activityClass would fail on a null component.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Robolectric records started intents but launches nothing, so the next screen is built
        // here by hand from the captured intent.
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        System.out.println("Backend: " + server.baseUrl());
        System.out.println("Screen: " + screen.getClass().getName());
        // Dumps the text on screen so a run shows what the first real screen displays.
        print(screen.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Class.forName returns Class<?>, which is why the unchecked cast needs the
            // suppression above.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A missing class becomes an AssertionError, so the test fails instead of declaring a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    private static void print(View view) {
        // Returning before recursing skips a hidden view together with its whole subtree, even if
        // its children are marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextView subclasses, so they print too; empty texts are
        // skipped to keep the output short.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth-first in child order, so the output follows the layout
            // tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
