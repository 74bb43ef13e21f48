package com.galrevio.elshabah;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.karumi.dexter.Dexter;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Shared set-up of the job tests: a fresh backend stand-in on 127.0.0.1 for each test, the app pointed
 * at it through the base-URL setting, the preferences singleton rebound to the test's application
 * and Dexter's pending request dropped.
 */
public abstract class AppTestSupport {
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system choose a free port, so each test gets its own server.
        server = BackendServer.start(0);
        // Set before any getClient call in the test; RetrofitClient rebuilds when the URL differs.
        System.setProperty("elshabah.baseUrl", server.baseUrl());
        // Clearing INSTANCE makes the next getInstance bind to this test's application instead of
        // keeping the last test's preferences.
        Field instance = SharedPreferenceManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        // Dexter keeps one request at a time in a static instance: free it of one an earlier test left open.
        Field dexter = Dexter.class.getDeclaredField("instance");
        dexter.setAccessible(true);
        dexter.set(null, null);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // At most 500 rounds of 20 ms, about 10 s, before failing.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle so callbacks posted during the last sleep run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    /**
     * The user leaves while a request is out: request starts it with the backend's replies held back,
     * leave runs, then the reply comes (with fail, the connection drops instead) and reaches the app.
     */
    protected void replyAfterLeaving(Runnable request, Runnable leave, boolean fail) {
        // The cast relies on Retrofit's default OkHttpClient call factory.
        Dispatcher calls = ((OkHttpClient) RetrofitClient.getClient().callFactory()).dispatcher();
        // Starting from zero running calls makes the check below see this request's call rather
        // than an older one.
        waitUntil(() -> calls.runningCallsCount() == 0);
        // While this thread holds the backend's monitor its replies are held back, so the call is
        // still out when leave runs.
        synchronized (server.backend()) {
            request.run();
            waitUntil(() -> calls.runningCallsCount() > 0);
            leave.run();
            // Cancelling drops the connection, so the app gets a failure instead of the reply.
            if (fail) calls.cancelAll();
        }
        // Leaving the block releases the reply; this waits until it has reached the app.
        waitUntil(() -> calls.runningCallsCount() == 0);
    }

    /** A session as the login screens save it (member type 1 agent, 2 worker), with a token of the backend. */
    protected static String logIn(int memberType, String user, String password) throws Exception {
        ApiService api = RetrofitClient.getClient().create(ApiService.class);
        String token = memberType == 1
                ? api.agentLogin("en", user, password).execute().body().getApi_token()
                : api.workerLogin("en", user, password).execute().body().getApi_token();
        // These are the keys the login screens write.
        prefs().put("IS_LOGIN", true);
        prefs().put("MEMBER_TYPE", memberType);
        prefs().put("USER_TOKEN", token);
        return token;
    }

    /** Clicks the view and runs what the click posted to the main looper. */
    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Takes the device's network down or brings it back (what NetworkHelper reads). */
    protected static void networkUp(boolean up) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network is what reads as offline.
        shadowOf(cm).setActiveNetworkInfo(up ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    protected static SharedPreferenceManager prefs() {
        return SharedPreferenceManager.getInstance();
    }
}
