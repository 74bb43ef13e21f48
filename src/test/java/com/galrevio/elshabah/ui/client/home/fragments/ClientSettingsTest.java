/*
 * Checks three actions from the client's settings screen with a saved client session. The home
 * button must clear the session and restart at the membership choice in a new task. The language
 * switch must store English and restart at the splash, which then opens the client home with
 * English titles. Share must open a chooser around a plain-text send intent. settings() switches
 * an already built home to the settings tab and waits for it, and throughSplash() replays an
 * intent through the splash delay.
 */
package com.galrevio.elshabah.ui.client.home.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galrevio.elshabah.AppTestSupport;
import com.galrevio.elshabah.R;
import com.galrevio.elshabah.ui.client.home.ClientHomeActivity;
import com.galrevio.elshabah.ui.intro.MembershipTypeActivity;
import com.galrevio.elshabah.ui.intro.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Leaving by the home button, the language switch and sharing, from the client's settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ClientSettingsTest extends AppTestSupport {

    @Before
    public void clientSession() {
        // MEMBER_TYPE 3 with IS_LOGIN true is the session that the membership screen saves for a
        // client and that the splash routes to the client home.
        prefs().put("MEMBER_TYPE", 3);
        prefs().put("IS_LOGIN", true);
    }

    @Test
    public void homeButtonClearsTheSessionAndGoesBackToMembershipChoice() {
        Activity home = settings(Robolectric.buildActivity(ClientHomeActivity.class).setup().get());
        home.findViewById(R.id.btn_home).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MembershipTypeActivity.class.getName(), next.getComponent().getClassName());
        // Both flags are masked together, so the test fails unless NEW_TASK and CLEAR_TASK are
        // both set.
        int clear = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clear, next.getFlags() & clear);
        // The defaults passed differ from the expected values, so the keys must be written with
        // false and -1, not merely left unset.
        assertEquals(false, prefs().getBoolean("IS_LOGIN", true));
        assertEquals(-1, prefs().getInt("MEMBER_TYPE", 3));
    }

    @Test
    public void languageSwitchRestartsFromSplashInTheOtherLanguage() {
        Context app = RuntimeEnvironment.getApplication();
        // Starts from the launcher intent with no language stored, so the agents tab title is
        // expected in Arabic.
        Activity home = throughSplash(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals("الوكلاء", agentsTitle(home));
        settings(home).findViewById(R.id.tv_language).performClick();
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The default "ar" means only a stored "en" passes.
        assertEquals("en", prefs().getString("APP_LANGUAGE", "ar"));
        // The restart intent itself is replayed through the splash, which must now show the
        // English title.
        assertEquals("Agents", agentsTitle(throughSplash(restart)));
    }

    @Test
    public void shareOpensAChooserWithTheShareText() {
        Activity home = settings(Robolectric.buildActivity(ClientHomeActivity.class).setup().get());
        home.findViewById(R.id.btn_share_app).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(home.getString(R.string.share_via), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual send intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(home.getString(R.string.share_app_msg), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Starts the splash with the intent, lets its delay pass and opens the (client) home it routes to. */
    private static Activity throughSplash(Intent intent) {
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Lets the 3.5 s splash delay pass; SplashRoutingTest checks that delay to the
        // millisecond.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The client home is expected because of the session stored in the @Before method.
        assertEquals(ClientHomeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ClientHomeActivity.class, next).setup().get();
    }

    private static String agentsTitle(Activity home) {
        BottomNavigationView nav = home.findViewById(R.id.client_bottom_navigation);
        return nav.getMenu().findItem(R.id.clientAgentFragment).getTitle().toString();
    }

    private static Activity settings(Activity home) {
        // Returns the same activity so calls can be chained, once the settings content with the
        // home button exists.
        home.findViewById(R.id.clientSettingsFragment).performClick();
        waitUntil(() -> home.findViewById(R.id.btn_home) != null);
        return home;
    }
}
