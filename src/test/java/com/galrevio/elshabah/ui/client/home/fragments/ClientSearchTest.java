/*
 * Checks the client's search for agents and technicians. The city, area and order pickers are
 * started for result. Each picker is built by hand from the recorded intent, a row is tapped and
 * Done pressed, and the picker's result is delivered back to the home through its shadow. Lists
 * are compared by the first non-empty text of each visible row, in order. Ordering by nearest uses
 * a faked GPS last-known location. The tests also check the call and directions intents of a row,
 * that area and order are refused without a city, and that failing searches are dropped after the
 * client leaves. picked() separates making a choice from delivering it, so delivery can wait until
 * after leaving.
 */
package com.galrevio.elshabah.ui.client.home.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.AppTestSupport;
import com.galrevio.elshabah.R;
import com.galrevio.elshabah.ui.client.home.ClientHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The client finds agents and technicians by city and area, ordered. */
@RunWith(RobolectricTestRunner.class)
public class ClientSearchTest extends AppTestSupport {
    /**
     * The controller is kept so a test can take the home through pause, stop and destroy.
     */
    private ActivityController<ClientHomeActivity> homeCtl;
    private ClientHomeActivity home;

    @Before
    public void openClientHome() {
        // English is set before the home is built, so rows and pickers show the English texts
        // matched below.
        prefs().put("APP_LANGUAGE", "en");
        homeCtl = Robolectric.buildActivity(ClientHomeActivity.class).setup();
        home = homeCtl.get();
    }

    @Test
    public void agentsByCityAreaAndOrder() {
        pick(R.id.btn_choose_city, "Cairo");
        expect(R.id.agent_recycler_view, "Delta Supplies", "Nour Trading");
        pick(R.id.btn_choose_area, "Nasr City");
        expect(R.id.agent_recycler_view, "Nour Trading");
        pick(R.id.btn_choose_city, "Alexandria");
        // No rows are expected for this city, so the wait is on the no-results layout rather than
        // on the list.
        waitUntil(() -> home.findViewById(R.id.layout_no_results).getVisibility() == View.VISIBLE);
        // a new city drops the area picked in the old one: ordering searches the whole new city
        pick(R.id.btn_choose_city, "Cairo");
        // With the device here, nearest ordering puts the two Cairo agents in the reverse of their
        // default order.
        placeDevice(30.06, 31.33);
        order(true);
        expect(R.id.agent_recycler_view, "Nour Trading", "Delta Supplies");
        order(false);
        expect(R.id.agent_recycler_view, "Delta Supplies", "Nour Trading");

        // Child 1 is the second row shown after order(false), so the phone number checked below is
        // that row's.
        View row = ((RecyclerView) home.findViewById(R.id.agent_recycler_view)).getChildAt(1);
        row.findViewById(R.id.item_agent_search_btn_call).performClick();
        // The dial is read from the application's shadow, not the activity's, and NEW_TASK is
        // required, so it is started from a non-activity context.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:01000000001"), dial.getData());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, dial.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        row.findViewById(R.id.item_agent_search_btn_show_directions).performClick();
        Intent map = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The directions link carries that row's coordinates as the destination.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=30.0561,31.33", map.getDataString());
    }

    @Test
    public void techniciansByCityAndArea() {
        home.findViewById(R.id.clientWorkerFragment).performClick();
        waitUntil(() -> home.findViewById(R.id.worker_recycler_view) != null);
        pick(R.id.btn_choose_city, "Cairo");
        expect(R.id.worker_recycler_view, "Karim Hassan", "Mahmoud Ali");
        pick(R.id.btn_choose_area, "Nasr City");
        expect(R.id.worker_recycler_view, "Mahmoud Ali");
    }

    /** Rule: a search failing after the client left its screen is dropped: technicians (other tab), agents (app closed). */
    @Test
    public void failuresAfterLeavingAreDropped() {
        home.findViewById(R.id.clientWorkerFragment).performClick();
        waitUntil(() -> home.findViewById(R.id.worker_recycler_view) != null);
        // The city choice is made now but delivered to the home only when replyAfterLeaving runs
        // the returned step. The second call below leaves by destroying the home through its
        // controller.
        replyAfterLeaving(picked(R.id.btn_choose_city, "Cairo"), () -> click(home, R.id.clientAgentFragment), true);
        replyAfterLeaving(picked(R.id.btn_choose_city, "Cairo"), () -> homeCtl.pause().stop().destroy(), true);
    }

    /** Area and order need a city first; without one the screen says so and opens nothing. */
    @Test
    public void areaOrOrderWithoutCityIsRefused() {
        // Both buttons must show the choose-city toast. getNextStartedActivityForResult consumes
        // what it returns, so null means this click started nothing.
        for (int button : new int[]{R.id.btn_choose_area, R.id.btn_order_by}) {
            home.findViewById(button).performClick();
            assertEquals(home.getString(R.string.choose_city_first), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(home).getNextStartedActivityForResult());
        }
    }

    /** Clicks the picker button, taps the row with that text in the picker, Done, and hands back its result. */
    private void pick(int button, String row) {
        // The same as picked() with the result delivered at once.
        picked(button, row).run();
    }

    /** As pick, but hands back the result only when the returned step runs. */
    private Runnable picked(int button, String row) {
        home.findViewById(button).performClick();
        // The picker is not launched automatically; activityOf turns the recorded class name into
        // a class so Robolectric can build it with the same intent.
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(activityOf(started.intent), started.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.city_recycler_view);
        // Waits because the picker's rows may load only after setup.
        waitUntil(() -> rowWith(list, row) != null);
        rowWith(list, row).performClick();
        picker.findViewById(R.id.btn_done).performClick();
        // The picker has already finished with its result; delivering it to the home is deferred
        // to the returned step.
        return () -> returnResult(started, picker);
    }

    private void order(boolean nearest) {
        home.findViewById(R.id.btn_order_by).performClick();
        // Runs pending main-thread work, so a start queued by the click is recorded before it is
        // read.
        shadowOf(home.getMainLooper()).idle();
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(activityOf(started.intent), started.intent).setup().get();
        // For nearest nothing is clicked, so Done returns whatever the picker starts with.
        // Otherwise the second button in btn_near's radio group is chosen.
        if (!nearest) {
            ((RadioGroup) picker.findViewById(R.id.btn_near).getParent()).getChildAt(1).performClick();
        }
        picker.findViewById(R.id.btn_done).performClick();
        returnResult(started, picker);
    }

    private void returnResult(IntentForResult started, Activity picker) {
        // Done must have finished the picker; otherwise its result code and intent would not be
        // the final ones.
        assertTrue(picker.isFinishing());
        // Hands the picker's result to the home as the answer to the original request intent.
        shadowOf(home).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private void placeDevice(double lat, double lng) {
        // Grants both location permissions, enables the GPS provider and sets a last-known fix
        // stamped with the current time.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Waits for the list to show exactly these names (first text of each row), in this order. */
    private void expect(int listId, String... names) {
        List<String> want = Arrays.asList(names);
        // If waitUntil gives up with an AssertionError, assertEquals runs once more so the failure
        // shows the wanted and actual lists.
        try {
            waitUntil(() -> want.equals(firstTexts(home.findViewById(listId))));
        } catch (AssertionError e) {
            assertEquals(want, firstTexts(home.findViewById(listId)));
        }
    }

    private static List<String> firstTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // A hidden list yields an empty list, so expect() with no names matches a hidden list.
        if (list.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < list.getChildCount(); i++) {
                // get(0) throws if a row has no non-empty text.
                out.add(texts(list.getChildAt(i)).get(0));
            }
        }
        return out;
    }

    /**
     * Returns the first row whose text views contain the text anywhere; null if none does, which
     * keeps the caller waiting.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Empty texts are skipped, and children are visited depth-first in layout order, so a
        // row's first entry is its first visible non-empty text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityOf(Intent intent) {
        try {
            // Unchecked cast of the component's class; a missing class fails the test as an
            // AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
