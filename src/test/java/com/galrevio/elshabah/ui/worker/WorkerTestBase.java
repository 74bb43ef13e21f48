/*
 * Provides the shared setup and UI helpers for the worker tests, built on the parent test
 * support's `waitUntil`, `prefs` and `text`. Activities are chained by hand: a click queues a
 * started intent on the Robolectric shadow, `next()` takes that intent and builds the target
 * activity from it, and `answer()` feeds a finished activity's result back to its caller. Because
 * `next()` and `pickPhoto()` consume queued intents, each started screen must be taken once, in
 * the order it was started. Fields, errors, snackbars, lists, the SMS code and the last location
 * are read from or set on views and shadows directly.
 */
package com.galrevio.elshabah.ui.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevio.elshabah.AppTestSupport;
import com.galrevio.elshabah.R;
import com.galrevio.elshabah.ui.worker.home.WorkerHomeActivity;
import com.galrevio.elshabah.ui.worker.login.WorkerLoginActivity;

import org.junit.Before;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import javax.imageio.ImageIO;

/** Small helpers shared by the worker job tests. */
abstract class WorkerTestBase extends AppTestSupport {
    /**
     * This is the phone of the worker that `home()` logs in with the password 123456.
     */
    static final String PHONE = "01111111111";

    /** The worker allowed camera, location and storage. */
    @Before
    public void allowPermissions() {
        // These are granted on the application's shadow before each test, so checks for them
        // report granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** WorkerHome reached through the login screen as seed worker 1. */
    protected WorkerHomeActivity home() {
        WorkerLoginActivity login = Robolectric.buildActivity(WorkerLoginActivity.class).setup().get();
        logInOn(login, PHONE, "123456");
        // Waits until the login reply has saved the session, because home is started only after
        // that.
        waitUntil(() -> prefs().getBoolean("IS_LOGIN", false));
        return next(login, WorkerHomeActivity.class);
    }

    /**
     * The phone goes into et_name, the field the login screen uses for the phone.
     */
    protected static void logInOn(Activity login, String phone, String password) {
        type(login, R.id.et_name, phone);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** The activity `from` started last, built as the program starts it. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // `getNextStartedActivity` removes the intent from the queue, so a second call returns the
        // screen started after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        // This fails fast when the app started a different screen than the test expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the same intent, so its extras reach the new screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the picker (city or area) `caller` started, taps a row, Done, and hands the result back. */
    protected static void pick(Activity caller, Class<? extends Activity> picker, int row) {
        // The city and area pickers both use the list id city_recycler_view.
        Activity p = next(caller, picker);
        rows(p, R.id.city_recycler_view).findViewHolderForAdapterPosition(row).itemView.performClick();
        p.findViewById(R.id.btn_done).performClick();
        answer(caller, p);
    }

    protected static void answer(Activity caller, Activity finished) {
        ShadowActivity s = shadowOf(finished);
        // The picker's own intent is passed as the request, and its result code and intent are
        // handed to the caller.
        shadowOf(caller).receiveResult(finished.getIntent(), s.getResultCode(), s.getResultIntent());
        // Idling runs the caller's result handling before the helper returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static void pickPhoto(Activity caller) throws Exception {
        pickPhoto(caller, true);
    }

    /** Answers the gallery chooser `caller` opened with a real PNG behind a content URI (its file path given or not). */
    protected static void pickPhoto(Activity caller, boolean withPath) throws Exception {
        Intent chooser;
        do {  // the city and area pickers were started for a result before
            chooser = shadowOf(caller).getNextStartedActivityForResult().intent;
        } while (!Intent.ACTION_CHOOSER.equals(chooser.getAction()));
        // The chooser must wrap an ACTION_PICK intent.
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        File png = File.createTempFile("photo", ".png");
        // Writes a real 300 by 200 PNG, so code that decodes the image gets valid data.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri uri = Uri.parse("content://gallery.stand.in/images/7");
        // Every column maps to index 0, and `getString` returns the file path, or null when
        // withPath is false. The null is what makes the screens show something_went_wrong.
        shadowOf(caller.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return withPath ? png.getPath() : null; }
            @Override public void close() { }
        });
        // The same URI also opens as a stream over the PNG file.
        shadowOf(caller.getContentResolver()).registerInputStream(uri, new FileInputStream(png));
        // The chooser intent is passed back as the request, so the caller matches the result to
        // the request it made.
        shadowOf(caller).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The list once it has rows, laid out so its rows exist. */
    protected static RecyclerView rows(Activity a, int listId) {
        // Polls until the list exists, has an adapter, and has at least one item.
        waitUntil(() -> {
            RecyclerView rv = a.findViewById(listId);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        });
        RecyclerView rv = a.findViewById(listId);
        // Measures at 1080 wide exactly and at most 5000 tall, then lays the list out so rows are
        // bound and `findViewHolderForAdapterPosition` returns them. A row beyond that height
        // would have no holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static String error(Activity a, int id) {
        CharSequence e = ((EditText) a.findViewById(id)).getError();
        // Returns null when the field shows no error.
        return e == null ? null : e.toString();
    }

    /** The text of the snackbar shown in the activity, or null. */
    protected static String snackbar(Activity a) {
        // Searches the whole window, because the snackbar view is not inside the activity's
        // content layout.
        TextView bar = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return bar == null ? null : bar.getText().toString();
    }

    /** The SMS code the sign-in stand-in sent last. */
    protected static String smsCode() {
        // Waits for the first FirebaseAuth log entry, because the code is sent asynchronously.
        waitUntil(() -> !ShadowLog.getLogsForTag("FirebaseAuth").isEmpty());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAuth");
        String msg = logs.get(logs.size() - 1).msg;
        // The code is taken as the last six characters of the newest message.
        return msg.substring(msg.length() - 6);
    }

    protected static void lastLocation(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // The fix time is set to now, so the location does not look old.
        l.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }
}
