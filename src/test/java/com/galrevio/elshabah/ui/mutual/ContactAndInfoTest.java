/*
 * Checks the contact, about and policy screens reached from the client's settings, using texts
 * served by the test server. Call us must show the server's phone and mail. Each link button must
 * start the matching dial, view or sendto intent, and copy must put the phone on the clipboard.
 * The message form must store one suggestion and then one complaint, and end with a thanks dialog
 * that finishes the form. About and policy share a text view, back returns to settings between
 * them, and a policy reply that comes after leaving is dropped.
 */
package com.galrevio.elshabah.ui.mutual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrevio.elshabah.AppTestSupport;
import com.galrevio.elshabah.R;
import com.galrevio.elshabah.ui.client.home.ClientHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Call us (contacts, links, sending a message), about and policy, reached from the client's settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ContactAndInfoTest extends AppTestSupport {
    private Activity home;

    @Before
    public void openSettings() {
        // English is set before the home is built, so the fetched English texts match.
        prefs().put("APP_LANGUAGE", "en");
        home = Robolectric.buildActivity(ClientHomeActivity.class).setup().get();
        home.findViewById(R.id.clientSettingsFragment).performClick();
        // The settings tab's content may appear only after the click is handled, so the test waits
        // for the call-us button.
        waitUntil(() -> home.findViewById(R.id.btn_call_us) != null);
    }

    @Test
    public void callUsShowsTheServersContactsAndSendsMessages() {
        home.findViewById(R.id.btn_call_us).performClick();
        // Waiting on the phone text means the contacts have arrived from the server before the
        // links are checked.
        waitUntil(() -> "0223456789".equals(shown(home, R.id.tv_phone)));
        assertEquals("info@example.com", shown(home, R.id.tv_mail));
        // Each row is a button id, the action it must start and the exact data string of that
        // intent.
        Object[][] links = {
                {R.id.btn_call, Intent.ACTION_DIAL, "tel:0223456789"},
                {R.id.btn_facebook, Intent.ACTION_VIEW, "https://www.facebook.com/example"},
                {R.id.btn_twitter, Intent.ACTION_VIEW, "https://twitter.com/example"},
                {R.id.btn_instagram, Intent.ACTION_VIEW, "https://www.instagram.com/example"},
                {R.id.btn_mail, Intent.ACTION_SENDTO, "mailto:info@example.com"}};
        for (Object[] link : links) {
            View button = home.findViewById((Integer) link[0]);
            // The button must be visible before it is clicked, so a link hidden by the screen
            // fails here.
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(link[1], opened.getAction());
            assertEquals(link[2], opened.getDataString());
        }
        home.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0223456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        home.findViewById(R.id.btn_send_msg).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(SendMessageActivity.class, intent).setup().get();
        send(form, "Please add agents in Giza");
        // The first message is sent with the form's initial type, stored as a suggestion. This
        // click switches the second to a complaint.
        form.findViewById(R.id.btn_complaint).performClick();
        send(form, "The gift came late");
        List<Map<String, String>> stored = server.backend().messages();
        assertEquals("suggestion", stored.get(0).get("type"));
        assertEquals("complaint", stored.get(1).get("type"));
        assertEquals("The gift came late", stored.get(1).get("message"));
        assertEquals("sara@example.com", stored.get(1).get("email"));
        // Taken after the second send, so this is the thanks dialog for the complaint.
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.thanks_for_contact), shown(thanks.findViewById(R.id.happy_dialog_title)));
        thanks.findViewById(R.id.btn_happy_dialog).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void aboutAndPolicyShowTheServersTexts() {
        home.findViewById(R.id.btn_about_app).performClick();
        waitUntil(() -> "An app that brings agents, technicians and clients together.".equals(shown(home, R.id.tv_about)));
        // Back must return to settings before the policy button can be clicked.
        home.findViewById(R.id.btn_back).performClick();
        waitUntil(() -> home.findViewById(R.id.btn_policy) != null);
        home.findViewById(R.id.btn_policy).performClick();
        // Policy reuses the about text view, so the same id is read with the policy text.
        waitUntil(() -> "A product's points are counted once per technician.".equals(shown(home, R.id.tv_about)));

        // the policy request failing after the client went back is dropped
        click(home, R.id.btn_back);
        // The policy request starts and the client goes back before the reply; the final flag is
        // passed as in the search test's failure cases.
        replyAfterLeaving(() -> click(home, R.id.btn_policy), () -> click(home, R.id.btn_back), true);
    }

    private void send(Activity form, String message) {
        // The count is taken first so the wait needs exactly one new stored message plus a showing
        // dialog.
        int before = server.backend().messages().size();
        ((EditText) form.findViewById(R.id.et_name)).setText("Sara");
        ((EditText) form.findViewById(R.id.et_mail)).setText("sara@example.com");
        ((EditText) form.findViewById(R.id.et_msg)).setText(message);
        form.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> server.backend().messages().size() == before + 1 && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
    }

    private static String shown(Activity activity, int id) {
        return shown(activity.findViewById(id));
    }

    private static String shown(View view) {
        // Trimmed so surrounding whitespace does not affect comparisons; a missing view gives
        // null, so waits stay false.
        return view == null ? null : ((TextView) view).getText().toString().trim();
    }
}
