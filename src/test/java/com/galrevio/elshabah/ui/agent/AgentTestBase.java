package com.galrevio.elshabah.ui.agent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.AppTestSupport;
import com.galrevio.elshabah.ui.agent.home.AgentHomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Small helpers shared by the agent job tests. */
abstract class AgentTestBase extends AppTestSupport {

    protected String token;
    protected ActivityController<AgentHomeActivity> homeCtl;

    /** AgentHome started with a logged-in agent (its token kept in {@link #token}). */
    protected AgentHomeActivity home(String user) throws Exception {
        // Every agent in the test backend has the password "123456".
        token = logIn(1, user, "123456");
        // The controller is kept so tests can pause, stop and restart home.
        homeCtl = Robolectric.buildActivity(AgentHomeActivity.class).setup();
        return homeCtl.get();
    }

    protected static void tab(Activity a, int itemId) {
        a.findViewById(itemId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list once it shows n rows, laid out so its rows exist. */
    protected static RecyclerView rows(Activity a, int listId, int n) {
        // Waits until the adapter holds exactly n items, not at least n.
        waitUntil(() -> {
            RecyclerView rv = a.findViewById(listId);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == n;
        });
        RecyclerView rv = a.findViewById(listId);
        // Robolectric does no layout on its own; measuring 1080 wide and up to 5000 high creates
        // the view holders that findViewHolderForAdapterPosition returns.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /** The text of view id in row pos of a laid-out list. */
    protected static String cell(RecyclerView rv, int pos, int id) {
        // The holder is null for a row outside the laid-out area.
        return text(rv.findViewHolderForAdapterPosition(pos).itemView, id);
    }

}
