/*
 * Drives the agent's home screen through Robolectric against the local test backend. Each test
 * logs an agent in with the inherited helpers, builds AgentHomeActivity and switches
 * bottom-navigation tabs. Lists fill from network replies that arrive on other threads, so the
 * tests wait with waitUntil and rows(), which spin the main looper, rather than asserting at once.
 * Cells are then read from laid-out RecyclerView rows. The tests cover bill details with discount,
 * gift search and delivery, error toasts for a refused session, failures arriving after the user
 * leaves, payments with remaining dues, and logout clearing the session.
 */
package com.galrevio.elshabah.ui.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.ui.agent.home.AgentHomeActivity;
import com.galrevio.elshabah.ui.agent.home.GiftActivity;
import com.galrevio.elshabah.ui.intro.MembershipTypeActivity;
import com.galrevio.elshabah.ui.intro.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The agent's tabs in AgentHome: bills, gifts, payments, settings. */
@RunWith(RobolectricTestRunner.class)
public class AgentHomeTest extends AgentTestBase {

    @Before
    public void english() {
        prefs().put("APP_LANGUAGE", "en");
    }

    /** The agent's invoices with the returned one marked, then one invoice's details. */
    @Test
    public void billsAndDetails() throws Exception {
        // home() logs in agent1 as member type 1 and keeps the token and controller; the bills tab
        // is the one shown first, so its list fills without a tab click.
        Activity home = home("agent1");
        RecyclerView bills = rows(home, R.id.my_bills_recycler_view, 2);
        assertEquals("INV-1001", cell(bills, 0, R.id.tv_item_agent_bill_order_number));
        // Row 1 is the returned invoice: only its discarded layout is visible, while row 0's is
        // GONE.
        View returned = bills.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, bills.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_agent_bill_discarded_layout).getVisibility());
        assertEquals(View.VISIBLE, returned.findViewById(R.id.item_agent_bill_discarded_layout).getVisibility());

        // The details open inside the same activity: the checks below read from home, and the
        // toolbar title becomes the invoice number.
        bills.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_item_agent_bill_order_details).performClick();
        RecyclerView products = rows(home, R.id.products_recycler_view, 2);
        String pound = home.getString(R.string.pound);
        assertEquals("INV-1001", text(home, R.id.toolbar_title));
        assertEquals("10 Mar 2024", text(home, R.id.tv_order_date));
        assertEquals("390 " + pound, text(home, R.id.tv_orders_cost));
        assertEquals("5 %", text(home, R.id.tv_discount_percentage));
        // Worked example: a 390 total with 5 % off gives 390 × 0.95 = 370.5. Whole amounts are
        // shown without a decimal part (390, 120), while fractional ones keep it.
        assertEquals("370.5 " + pound, text(home, R.id.tv_bill_after_discount));
        assertEquals("Water tap", cell(products, 1, R.id.item_agent_product_tv_name));
        assertEquals("120 " + pound, cell(products, 1, R.id.item_agent_product_tv_price));
    }

    /** Gifts waiting at the agent, search by worker name, open one and deliver it. */
    @Test
    public void giftsSearchAndDeliver() throws Exception {
        // A worker logs in straight through the API and selects a gift with a Bearer token, so the
        // agent has a gift from that worker to find by owner name.
        ApiService api = RetrofitClient.getClient().create(ApiService.class);
        String worker = api.workerLogin("en", "01111111111", "123456").execute().body().getApi_token();
        assertTrue(api.selectGift("Bearer " + worker, "1", "1").execute().body().getStatus());

        Activity home = home("agent1");
        tab(home, R.id.agentGiftsFragment);
        RecyclerView gifts = rows(home, R.id.gift_recycler_view, 2);
        ((SearchView) home.findViewById(R.id.search_view)).setQuery("karim", false);
        gifts = rows(home, R.id.gift_recycler_view, 1);
        assertEquals("Karim Hassan", cell(gifts, 0, R.id.item_agent_gift_tv_owner_name));

        // Tapping a gift starts GiftActivity by intent; the test builds it by hand from the
        // captured intent.
        gifts.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        // Pausing and stopping home mimics it being covered by GiftActivity, so the later restart
        // goes through the real return path.
        homeCtl.pause().stop();
        GiftActivity gift = Robolectric.buildActivity(GiftActivity.class, open).setup().get();
        assertEquals("Tool bag", text(gift, R.id.tv_gift_name));
        gift.findViewById(R.id.btn_done).performClick();
        // Delivery finishes GiftActivity only after the server accepts it; the backend's queue is
        // then read directly.
        waitUntil(gift::isFinishing);
        assertEquals(List.of("Screwdriver set"), server.backend().queuedGiftNames("agent1"));

        // After the return, the list must reload to show only the remaining gift, so home
        // refreshes on coming back rather than keeping its old rows.
        homeCtl.restart().start().resume();
        waitUntil(() -> "Screwdriver set".equals(cell(rows(home, R.id.gift_recycler_view, 1), 0,
                R.id.item_agent_gift_tv_gift_name)));
    }

    /** Rule: the server answering status false on delivery (gift no longer queued) keeps the screen open. */
    @Test
    public void deliverRefusedByServer() throws Exception {
        logIn(1, "agent1", "123456");
        // Gift id 99 is not queued at the backend; both extras are the ones GiftActivity reads
        // from its intent.
        Intent open = new Intent().putExtra("INTENT_AGENT_GIFT_ID", "99").putExtra("INTENT_AGENT_GIFT_NAME", "Tool bag");
        GiftActivity gift = Robolectric.buildActivity(GiftActivity.class, open).setup().get();
        gift.findViewById(R.id.btn_done).performClick();
        // The refusal shows the generic error toast, and the screen must stay open instead of
        // finishing.
        waitUntil(() -> gift.getString(R.string.error_happen_try_again).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(gift.isFinishing());
    }

    /** Rule: a session the server refuses (an error status, no body) stops the spinner with an error: bills, gifts, payments. */
    @Test
    public void refusedSessionShowsAnError() throws Exception {
        logIn(1, "agent1", "123456");
        // logIn sets IS_LOGIN and MEMBER_TYPE, so home opens as logged in, but the overwritten
        // token is not a valid backend token and every call is refused.
        prefs().put("USER_TOKEN", "expired");
        Activity home = Robolectric.buildActivity(AgentHomeActivity.class).setup().get();
        String error = home.getString(R.string.error_happen_try_again);
        // Bills load on start, so their error toast appears without any tab click.
        waitUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        for (int tab : new int[]{R.id.agentGiftsFragment, R.id.agentPaymentsFragment}) {
            // The toast is reset before each tab, because the same error text left over from the
            // previous tab would otherwise satisfy the wait at once.
            ShadowToast.reset();
            tab(home, tab);
            waitUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    /** Rule: a request failing after the agent left its screen is dropped: bill details, gifts, payments, logout. */
    @Test
    public void failuresAfterLeavingAreDropped() throws Exception {
        Activity home = home("agent1");
        RecyclerView bills = rows(home, R.id.my_bills_recycler_view, 2);
        // With fail=true, the connection is cancelled after the user goes back. The test passes if
        // handling the failure on the main looper throws nothing.
        replyAfterLeaving(() -> bills.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.btn_item_agent_bill_order_details).performClick(), () -> click(home, R.id.btn_back), true);
        for (int screen : new int[]{R.id.agentGiftsFragment, R.id.agentPaymentsFragment}) {
            replyAfterLeaving(() -> tab(home, screen), () -> tab(home, R.id.agentBillsFragment), true);
        }
        replyAfterLeaving(() -> {
            tab(home, R.id.agentSettingsFragment);
            home.findViewById(R.id.btn_logout).performClick();
        }, () -> tab(home, R.id.agentBillsFragment), true);
        assertTrue(prefs().getBoolean("IS_LOGIN", false));
    }

    /** Opening balance first, the payments, the remaining amount; "no dues" for an agent owing nothing. */
    @Test
    public void paymentsAndDues() throws Exception {
        Activity home = home("agent1");
        tab(home, R.id.agentPaymentsFragment);
        RecyclerView payments = rows(home, R.id.my_payments_recycler_view, 2);
        String pound = home.getString(R.string.pound);
        // Row 0 is the opening balance, labelled with a string resource instead of a date.
        assertEquals(home.getString(R.string.first_term_indebtedness), cell(payments, 0, R.id.tv_item_agent_payment_date));
        assertEquals("1000 " + pound, cell(payments, 0, R.id.tv_item_agent_payment_cost));
        assertEquals("15 Mar 2024", cell(payments, 1, R.id.tv_item_agent_payment_date));
        assertEquals("500 " + pound, cell(payments, 1, R.id.tv_item_agent_payment_cost));
        assertEquals("750.5 " + pound, text(home, R.id.tv_remaining));

        // home() replaces token and homeCtl with agent2's; that agent still has two payment rows
        // but owes nothing, so the remaining text is the no-dues string.
        Activity other = home("agent2");
        tab(other, R.id.agentPaymentsFragment);
        rows(other, R.id.my_payments_recycler_view, 2);
        assertEquals(other.getString(R.string.no_dues), text(other, R.id.tv_remaining));
    }

    /** The agent's logout clears the session, goes back to the start, and the token is refused after. */
    @Test
    public void logout() throws Exception {
        Activity home = home("agent1");
        tab(home, R.id.agentSettingsFragment);
        home.findViewById(R.id.btn_logout).performClick();
        // The flag flips only after the logout request completes, so the test waits instead of
        // asserting at once.
        waitUntil(() -> !prefs().getBoolean("IS_LOGIN", true));
        // The defaults ("x" and 1) differ from the expected values, so these asserts prove the
        // logout wrote an empty token and member type -1.
        assertEquals("", prefs().getString("USER_TOKEN", "x"));
        assertEquals(-1, prefs().getInt("MEMBER_TYPE", 1));
        // Logout also invalidates the token at the backend, not just on the device.
        assertFalse(server.backend().tokenValid(token));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK removes home from the back stack, so Back cannot return to the logged-out
        // screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        // With no session left, the splash routes to membership type selection once its delay
        // passes.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertEquals(MembershipTypeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
