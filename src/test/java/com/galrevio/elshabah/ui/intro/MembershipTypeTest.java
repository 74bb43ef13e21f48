/*
 * Checks the membership choice screen. Tapping agent, worker or client shows only that option's
 * highlighted button and hides its plain one. Continue must open that member's next screen and
 * save the member type, and only the client is marked as logged in. The same screen instance is
 * used for all three choices in turn. At the end the screen must be finishing and subscribed to
 * the client topic but not the worker one.
 */
package com.galrevio.elshabah.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.galrevio.elshabah.AppTestSupport;
import com.galrevio.elshabah.R;
import com.galrevio.elshabah.ui.agent.login.AgentLoginActivity;
import com.galrevio.elshabah.ui.client.home.ClientHomeActivity;
import com.galrevio.elshabah.ui.worker.login.WorkerLoginActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

/** Choosing agent, worker or client highlights it and continue opens that member's screen. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTypeTest extends AppTestSupport {

    @Test
    public void pickedTypeIsHighlightedAndContinueOpensItsScreen() {
        // The worker topic is subscribed beforehand, so the final check shows it removed after the
        // choices.
        FirebaseMessaging.getInstance().subscribeToTopic("ElshabahWorker");
        MembershipTypeActivity screen = Robolectric.buildActivity(MembershipTypeActivity.class).setup().get();
        int[] plain = {R.id.btn_agents, R.id.btn_worker, R.id.btn_client};
        int[] picked = {R.id.btn_agents_clicked, R.id.btn_worker_clicked, R.id.btn_client_clicked};
        Class<?>[] next = {AgentLoginActivity.class, WorkerLoginActivity.class, ClientHomeActivity.class};
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.btn_continue_pressed).getVisibility());
        // Index i is agent, worker, client; the saved type is i + 1, so agent is 1, worker 2 and
        // client 3. Only i == 2, the client, saves IS_LOGIN true.
        for (int i = 0; i < 3; i++) {
            screen.findViewById(plain[i]).performClick();
            for (int j = 0; j < 3; j++) {
                // Exactly one option may be highlighted, namely the one just tapped, and every
                // other option shows its plain button.
                assertEquals(i == j, screen.findViewById(picked[j]).getVisibility() == View.VISIBLE);
                assertEquals(i != j, screen.findViewById(plain[j]).getVisibility() == View.VISIBLE);
            }
            screen.findViewById(R.id.btn_continue_pressed).performClick();
            assertEquals(next[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertEquals(i + 1, prefs().getInt("MEMBER_TYPE", -1));
            assertEquals(i == 2, prefs().getBoolean("IS_LOGIN", false));
        }
        assertTrue(screen.isFinishing());
        Set<String> topics = FirebaseMessaging.getInstance().getSubscribedTopics();
        assertTrue(topics.toString(), topics.contains("ElshabahClient") && !topics.contains("ElshabahWorker"));
    }
}
