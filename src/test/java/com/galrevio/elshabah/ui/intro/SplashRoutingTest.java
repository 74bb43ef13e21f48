/*
 * Checks that the launcher starts the splash and that the splash routes exactly 3.5 s after
 * creation. With no session it goes to the membership choice, and otherwise to the home saved as
 * MEMBER_TYPE 1 to 3. For each type the main looper is advanced to 1 ms before the deadline, where
 * nothing may have started, and then by 1 ms, where the routed screen must start and the splash
 * must be finishing.
 */
package com.galrevio.elshabah.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.galrevio.elshabah.AppTestSupport;
import com.galrevio.elshabah.ui.agent.home.AgentHomeActivity;
import com.galrevio.elshabah.ui.client.home.ClientHomeActivity;
import com.galrevio.elshabah.ui.worker.home.WorkerHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The launcher's splash routes after 3.5 s by the saved session. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest extends AppTestSupport {

    @Test
    public void routesByMemberTypeAfterThreeAndAHalfSeconds() {
        Class<?>[] next = {MembershipTypeActivity.class, AgentHomeActivity.class, WorkerHomeActivity.class,
                ClientHomeActivity.class};
        // Type 0 stores nothing, so it is the no-session case; the saved prefs are overwritten,
        // not cleared, from type 1 onward.
        for (int type = 0; type <= 3; type++) {
            if (type > 0) {
                prefs().put("IS_LOGIN", true);
                prefs().put("MEMBER_TYPE", type);
            }
            Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
            // The clock is read before setup so the idle below is measured from creation. If setup
            // took 20 ms, the idle is 3479 ms, landing at 3499 ms.
            long created = SystemClock.uptimeMillis();
            Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
            ShadowLooper.idleMainLooper(created + 3499 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
            assertNull("type " + type, shadowOf(splash).getNextStartedActivity());
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
            assertEquals(next[type].getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }
}
