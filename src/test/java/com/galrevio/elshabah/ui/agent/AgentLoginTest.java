/*
 * Tests the agent login screen end to end against the local test backend. submit() types into the
 * name and password fields and clicks login without running the looper, so field validation errors
 * can be asserted at once, while server outcomes are awaited with waitUntil. The success test
 * checks the saved preferences against backend state, the cleared-task start of AgentHome and the
 * swap of messaging topics from worker to agent. The refusal test walks through empty fields, a
 * wrong password snackbar, and a no-network dialog whose retry logs in once the network is back.
 */
package com.galrevio.elshabah.ui.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.ui.agent.home.AgentHomeActivity;
import com.galrevio.elshabah.ui.agent.login.AgentLoginActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AgentLoginTest extends AgentTestBase {

    /**
     * Set by each test before submit(), which reads its fields.
     */
    private AgentLoginActivity login;

    /**
     * Fills both fields and clicks login; the click's network result arrives later, so callers
     * wait for it themselves.
     */
    private void submit(String user, String password) {
        ((EditText) login.findViewById(R.id.et_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Good username and password: session saved, AgentHome opens on a cleared task, agent topic. */
    @Test
    public void agentLogsIn() {
        // Topics start in the opposite state (agent off, worker on), so the asserts at the end
        // prove the login flow swaps them.
        FirebaseMessaging topics = FirebaseMessaging.getInstance();
        topics.unsubscribeFromTopic("ElshabahAgent");
        topics.subscribeToTopic("ElshabahWorker");
        login = Robolectric.buildActivity(AgentLoginActivity.class).setup().get();
        submit("agent1 ", "123456"); // the space a keyboard adds after a suggestion
        waitUntil(() -> prefs().getBoolean("IS_LOGIN", false));
        assertEquals(1, prefs().getInt("MEMBER_TYPE", -1));
        assertEquals("Nour Trading", prefs().getString("USER_NAME", ""));
        // The saved token is checked against the backend's own record, not just for being
        // non-empty.
        assertTrue(server.backend().tokenValid(prefs().getString("USER_TOKEN", "")));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(AgentHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // AgentHome is built before the topic checks, so whichever of login or home does the
        // subscribing, it has run by then.
        Robolectric.buildActivity(AgentHomeActivity.class, next).setup();
        assertTrue(topics.getSubscribedTopics().contains("ElshabahAgent"));
        assertFalse(topics.getSubscribedTopics().contains("ElshabahWorker"));
    }

    /** Login rules: empty fields refused, wrong password snackbar, no network: dialog, retry logs in. */
    @Test
    public void loginRefusals() {
        login = Robolectric.buildActivity(AgentLoginActivity.class).setup().get();
        String required = login.getString(R.string.required_field);
        // With both fields empty, the name field gets the required error; it is checked right
        // after submit, so validation runs synchronously.
        submit("", "");
        assertEquals(required, ((EditText) login.findViewById(R.id.et_name)).getError().toString());
        // With a name present, the password field is the next one to carry the error.
        submit("agent1", "");
        assertEquals(required, ((EditText) login.findViewById(R.id.et_password)).getError().toString());

        submit("agent1", "wrong1");
        String wrong = login.getString(R.string.wrong_user_name_or_password);
        waitUntil(() -> {
            // The snackbar text view is looked up by Material's id, since the snackbar is attached
            // to the window's view tree.
            TextView bar = login.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return bar != null && wrong.equals(bar.getText().toString());
        });
        // A refused login must not start any activity.
        assertNull(shadowOf(login).getNextStartedActivity());

        networkUp(false);
        submit("agent1", "123456");
        // The dialog is checked with no wait, so the network check runs before any request is
        // sent.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.btn_no_internet_retry));
        assertTrue(dialog.isShowing());
        networkUp(true);
        // Retry sends the same filled-in credentials once the network is back, and the login
        // completes.
        dialog.findViewById(R.id.btn_no_internet_retry).performClick();
        waitUntil(() -> prefs().getBoolean("IS_LOGIN", false));
        assertNotNull(shadowOf(login).getNextStartedActivity());
    }
}
