/*
 * Logs in as the worker with PHONE through `home()`, then exercises each part of
 * WorkerHomeActivity and checks both the screens and the backend's records: location, points,
 * queued gifts, profile, password and tokens. Moves between tabs go through `tab()`, which clicks
 * a bottom item and idles the main looper so the NavController switch has finished before any
 * assert. Screens opened from home are taken with `next()`, and their results are handed back with
 * `answer()` or `pick()`, so each test follows the order in which the app starts them. This
 * worker's balance begins at 120 points, and the point checks count from there.
 */
package com.galrevio.elshabah.ui.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.codescanner.CodeScannerView;
import com.galrevio.elshabah.R;
import com.galrevio.elshabah.ui.intro.SplashActivity;
import com.galrevio.elshabah.ui.mutual.ChooseAreaActivity;
import com.galrevio.elshabah.ui.mutual.ChooseCityActivity;
import com.galrevio.elshabah.ui.mutual.OrderByActivity;
import com.galrevio.elshabah.ui.worker.edit.EditPasswordActivity;
import com.galrevio.elshabah.ui.worker.edit.EditProfileActivity;
import com.galrevio.elshabah.ui.worker.home.WorkerHomeActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The logged-in worker's jobs from WorkerHome: location, points, gifts, agent search, profile and password, logout, and their rules. */
@RunWith(RobolectricTestRunner.class)
public class WorkerHomeTest extends WorkerTestBase {

    /** The last known location reaches technician/update-location; the four tabs show their screens. */
    @Test
    public void homeSendsLocationAndNavigates() {
        // This is set before `home()` builds the screen, so a last known location already exists
        // when the app asks for one.
        lastLocation(30.05, 31.24);
        WorkerHomeActivity home = home();
        waitUntil(() -> server.backend().workerLocation(PHONE)[0] == 30.05);
        // A delta of 0 requires the exact longitude that was given.
        assertEquals(31.24, server.backend().workerLocation(PHONE)[1], 0);
        NavController nav = Navigation.findNavController(home, R.id.worker_fragment);
        // Each pair is a destination id and a view that destination's layout must contain. For
        // example, the points tab must show the scanner view.
        int[][] tabs = {{R.id.workerGiftsFragment, R.id.card_view}, {R.id.workerPointsFragment, R.id.scanner_view},
                {R.id.workerSettingsFragment, R.id.btn_logout}, {R.id.workerAgentFragment, R.id.btn_choose_city}};
        for (int[] t : tabs) {
            tab(home, t[0]);
            // Comparing the current destination proves the click really switched the
            // NavController, not just that a view exists.
            assertEquals(t[0], nav.getCurrentDestination().getId());
            assertNotNull(home.findViewById(t[1]));
        }
    }

    /** A scanned product adds its points; the same again: checked before; unknown: not ours. */
    @Test
    public void scanningCollectsPoints() throws Exception {
        WorkerHomeActivity home = home();
        tab(home, R.id.workerPointsFragment);
        // The first scan of this code adds 10 points, taking the balance from 120 to 130.
        scan(home, "6221000000011");
        // The message is two strings joined around " 10 ", matching the 10 points the scan adds.
        String earned = home.getString(R.string.you_earned) + " 10 " + home.getString(R.string.more_points);
        waitUntil(() -> earned.equals(dialogText(R.id.happy_dialog_msg)));
        assertEquals(130, server.backend().workerPoints(PHONE));
        // A second scan of the same code earns nothing and opens the sad dialog.
        scan(home, "6221000000011");
        waitUntil(() -> home.getString(R.string.this_product_checked_before).equals(dialogText(R.id.sad_dialog_msg)));
        scan(home, "0000000000000");
        waitUntil(() -> home.getString(R.string.not_from_our_products).equals(dialogText(R.id.sad_dialog_msg)));
        // Still 130, so neither refused scan changed the balance.
        assertEquals(130, server.backend().workerPoints(PHONE));
    }

    /** Rule: a reply reaching a tab the worker already left is dropped: points, gifts, failed logout. */
    @Test
    public void repliesAfterLeavingATab() {
        WorkerHomeActivity home = home();
        tab(home, R.id.workerPointsFragment);
        replyAfterLeaving(() -> scan(home, "6221000000011"), () -> tab(home, R.id.workerAgentFragment), false);
        // The balance still rose to 130, so the server handled the scan even though the screen had
        // moved on.
        assertEquals(130, server.backend().workerPoints(PHONE));
        replyAfterLeaving(() -> tab(home, R.id.workerGiftsFragment), () -> tab(home, R.id.workerAgentFragment), false);
        replyAfterLeaving(() -> {
            tab(home, R.id.workerSettingsFragment);
            home.findViewById(R.id.btn_logout).performClick();
        }, () -> tab(home, R.id.workerAgentFragment), true);
        // The session is still marked logged in after the logout that was dropped.
        assertTrue(prefs().getBoolean("IS_LOGIN", false));
    }

    /** Balance and gifts listed; receive, choose an agent: the gift waits at that agent. */
    @Test
    public void workerPicksGiftAndAgent() {
        WorkerHomeActivity home = home();
        // Row 0 is the gift this worker can afford.
        Activity destination = destination(home, 0);
        // The balance label is the number, a space, then the points string.
        assertEquals("120 " + home.getString(R.string.points), text(home, R.id.tv_points));
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        chooseAgent(destination, "Delta Supplies");
        waitUntil(destination::isFinishing);
        // The gift sent to Delta Supplies is queued under agent2.
        assertEquals(List.of("Screwdriver set"), server.backend().queuedGiftNames("agent2"));
        // 120 minus the gift's cost leaves 20, so the gift in row 0 costs 100.
        assertEquals(20, server.backend().workerPoints(PHONE));
    }

    /** Server says no (status false): a gift beyond the points is refused and the choice stays open. */
    @Test
    public void giftBeyondPointsRefused() {
        // Row 1 is a gift that costs more than the 120 points on hand.
        Activity destination = destination(home(), 1);
        chooseAgent(destination, "Delta Supplies");
        waitUntil(() -> destination.getString(R.string.error_happen_try_again).equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open, so the worker can pick again.
        assertFalse(destination.isFinishing());
        assertEquals(List.of(), server.backend().queuedGiftNames("agent2"));
        // Nothing is queued and no points are taken.
        assertEquals(120, server.backend().workerPoints(PHONE));
    }

    /** No network on the gifts tab: the no-internet dialog; retry with the network back lists the gifts. */
    @Test
    public void giftsOfflineDialogAndRetry() {
        WorkerHomeActivity home = home();
        // The network goes down before the tab opens, so the gifts request meets the offline
        // state.
        networkUp(false);
        tab(home, R.id.workerGiftsFragment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        networkUp(true);
        dialog.findViewById(R.id.btn_no_internet_retry).performClick();
        // `rows` waits until the retried request has filled the list with its three gifts.
        assertEquals(3, rows(home, R.id.recycler_view).getAdapter().getItemCount());
        assertFalse(dialog.isShowing());
    }

    /** Agents of the chosen city by rating, then nearest first, then only the chosen area's. */
    @Test
    public void agentsByCityAreaAndDistance() {
        // From this position Nour Trading is nearer than Delta Supplies, which reverses the rating
        // order once distance sorting is on.
        lastLocation(30.0561, 31.3300);
        WorkerHomeActivity home = home();
        home.findViewById(R.id.btn_choose_city).performClick();
        pick(home, ChooseCityActivity.class, 0);
        // With only a city chosen, the list is in rating order.
        waitUntil(() -> agents(home).equals(List.of("Delta Supplies", "Nour Trading")));
        click(home, R.id.btn_order_by);
        OrderByActivity order = next(home, OrderByActivity.class);
        // Done is pressed with the picker's preselected choice, and the list that follows is
        // nearest first.
        order.findViewById(R.id.btn_done).performClick();
        // `OrderByActivity` was opened by `click`, not by `pick`, so its result is handed back by
        // hand.
        answer(home, order);
        waitUntil(() -> agents(home).equals(List.of("Nour Trading", "Delta Supplies")));
        home.findViewById(R.id.btn_choose_area).performClick();
        // Area row 1 of the city in row 0 keeps only Delta Supplies.
        pick(home, ChooseAreaActivity.class, 1);
        waitUntil(() -> agents(home).equals(List.of("Delta Supplies")));
    }

    /** A new city and area, name and photo saved on the server and in the session. */
    @Test
    public void workerEditsProfile() throws Exception {
        WorkerHomeActivity home = home();
        // a city picked after an area drops that area (it belonged to the other city)
        EditProfileActivity edit = editProfile(home);
        // City row 1 with area row 1 gives the area الهرم, as the second edit below confirms.
        chooseCityArea(edit, 1, 1);
        edit.findViewById(R.id.btn_city).performClick();
        pick(edit, ChooseCityActivity.class, 2);
        save(edit);
        assertEquals("الإسكندرية", server.backend().workerProfile(PHONE).get("city"));
        // The area stored after the city change is not the area picked under the earlier city.
        assertNotEquals("الهرم", server.backend().workerProfile(PHONE).get("area"));

        // A new edit screen is needed, because `save()` waited for the previous one to finish.
        edit = editProfile(home);
        type(edit, R.id.et_name, "Mahmoud Ali Hassan");
        chooseCityArea(edit, 1, 1);
        // a gallery entry with no file behind it is refused, the screen stays
        edit.findViewById(R.id.img_user).performClick();
        // A null file path leads to something_went_wrong, and the screen keeps its state.
        pickPhoto(edit, false);
        assertEquals(edit.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        // The chooser is opened again, because the earlier one was already taken from the queue.
        edit.findViewById(R.id.img_user).performClick();
        pickPhoto(edit);
        save(edit);
        Map<String, Object> saved = server.backend().workerProfile(PHONE);
        assertEquals("Mahmoud Ali Hassan", saved.get("name"));
        assertEquals("الجيزة", saved.get("city"));
        assertEquals("الهرم", saved.get("area"));
        assertTrue(saved.get("avatar").toString().endsWith(".png"));
        // Each session key must match what the server stored, not just what was typed.
        assertEquals(saved.get("name"), prefs().getString("NAME", ""));
        assertEquals(saved.get("city"), prefs().getString("USER_CITY", ""));
        assertEquals(saved.get("area"), prefs().getString("USER_AREA", ""));
        assertEquals(saved.get("avatar"), prefs().getString("USER_IMAGE", ""));
    }

    /** Password change: a wrong old password is refused by the server; the right one changes it. */
    @Test
    public void workerChangesPassword() {
        EditProfileActivity edit = editProfile(home());
        edit.findViewById(R.id.btn_edit_password).performClick();
        EditPasswordActivity password = next(edit, EditPasswordActivity.class);
        type(password, R.id.et_old_password, "000000");
        type(password, R.id.et_new_password, "newpass1");
        password.findViewById(R.id.btn_save).performClick();
        // The toast shows the server's own message text, not a string resource.
        waitUntil(() -> "كلمة المرور القديمة غير صحيحة".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(password.isFinishing());
        // The wrong attempt left the old password 123456 in place.
        assertTrue(server.backend().checkWorkerPassword(PHONE, "123456"));
        type(password, R.id.et_old_password, "123456");
        password.findViewById(R.id.btn_save).performClick();
        // The screen finishing is the sign that the change succeeded.
        waitUntil(password::isFinishing);
        assertTrue(server.backend().checkWorkerPassword(PHONE, "newpass1"));
    }

    /** Logout clears the session, the server refuses the token, Splash opens on a cleared task. */
    @Test
    public void workerLogsOut() {
        WorkerHomeActivity home = home();
        // The token is kept before logout so the backend can be asked whether it was revoked.
        String token = prefs().getString("USER_TOKEN", "");
        tab(home, R.id.workerSettingsFragment);
        home.findViewById(R.id.btn_logout).performClick();
        // The default true makes this pass only once IS_LOGIN has actually been written as false.
        waitUntil(() -> !prefs().getBoolean("IS_LOGIN", true));
        // The default "x" means an empty result proves the token was overwritten with "", not
        // removed.
        assertEquals("", prefs().getString("USER_TOKEN", "x"));
        // The default 0 means -1 must have been stored by the logout.
        assertEquals(-1, prefs().getInt("MEMBER_TYPE", 0));
        assertFalse(server.backend().tokenValid(token));
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("ElshabahWorker"));
        assertTrue((shadowOf(home).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        next(home, SplashActivity.class);
    }

    /**
     * Clicks a bottom-navigation item by its menu id and then runs the pending main-looper tasks.
     */
    private static void tab(Activity home, int itemId) {
        home.findViewById(itemId).performClick();
        // Without idling, the destination switch and fragment views would not exist yet when the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One camera frame showing the code, after a tap on the preview (which restarts it after a scan). */
    private static void scan(Activity home, String code) {
        CodeScannerView view = home.findViewById(R.id.scanner_view);
        view.performClick();
        BitMatrix m;
        try {
            // Encodes the code as a 200 by 200 QR matrix.
            m = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
        } catch (WriterException e) {
            // The checked exception becomes an `AssertionError`, so the test fails with the cause
            // attached.
            throw new AssertionError(e);
        }
        int[] pixels = new int[200 * 200];
        // Pixels are row-major, so index i is column i % 200 and row i / 200. For example, i = 401
        // is column 1, row 2. Set modules become opaque black and all others opaque white.
        for (int i = 0; i < pixels.length; i++) pixels[i] = m.get(i % 200, i / 200) ? 0xFF000000 : 0xFFFFFFFF;
        view.onPreviewFrame(pixels, 200, 200);
    }

    /**
     * Returns null while there is no dialog or the latest one lacks the id. For example, it gives
     * null for sad_dialog_msg while the happy dialog is showing, so `waitUntil` keeps polling.
     */
    private static String dialogText(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || d.findViewById(id) == null ? null : text(d.getWindow().getDecorView(), id);
    }

    /** Gifts tab, receive on gift row n: the destination screen with its agents loaded. */
    private static Activity destination(WorkerHomeActivity home, int n) {
        tab(home, R.id.workerGiftsFragment);
        // The view holder for row n exists because `rows()` has already laid the list out.
        rows(home, R.id.recycler_view).findViewHolderForAdapterPosition(n).itemView
                .findViewById(R.id.item_worker_gift_btn_receive).performClick();
        Activity destination = next(home, GiftDestinationActivity.class);
        // This waits until the agent list has rows before the destination is handed back.
        rows(destination, R.id.destination_recycler_view);
        return destination;
    }

    /**
     * Clicks every row whose name matches. If no row matches, nothing is clicked.
     */
    private static void chooseAgent(Activity destination, String name) {
        RecyclerView rv = rows(destination, R.id.destination_recycler_view);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(i);
            if (name.equals(text(row.itemView, R.id.item_receiving_gift_destination_tv_name))) row.itemView.performClick();
        }
    }

    /**
     * Returns the names in adapter order, which is the order the screen shows.
     */
    private static List<String> agents(Activity home) {
        RecyclerView rv = rows(home, R.id.agent_recycler_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            names.add(text(rv.findViewHolderForAdapterPosition(i).itemView, R.id.item_agent_search_tv_name));
        return names;
    }

    /**
     * Opens the settings tab and takes the edit screen that its edit-information button starts.
     */
    private static EditProfileActivity editProfile(WorkerHomeActivity home) {
        tab(home, R.id.workerSettingsFragment);
        home.findViewById(R.id.btn_edit_information).performClick();
        return next(home, EditProfileActivity.class);
    }

    private static void chooseCityArea(Activity edit, int city, int area) {
        edit.findViewById(R.id.btn_city).performClick();
        pick(edit, ChooseCityActivity.class, city);
        edit.findViewById(R.id.btn_area).performClick();
        pick(edit, ChooseAreaActivity.class, area);
    }

    /**
     * Waiting for the screen to finish confirms the save was accepted before the caller reads the
     * backend.
     */
    private static void save(Activity edit) {
        edit.findViewById(R.id.btn_save).performClick();
        waitUntil(edit::isFinishing);
    }
}
