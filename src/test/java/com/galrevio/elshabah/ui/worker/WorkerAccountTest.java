/*
 * Drives the worker's account screens under Robolectric and checks what each flow leaves in the
 * shared preferences and on the backend reached through `server`. Each test builds its first
 * screen, types into fields, clicks, and then waits for the asynchronous reply before asserting.
 * `next()` turns the intent a screen started into the following activity, so the steps must follow
 * the order in which the app opens its screens. Sign-up and password reset both pass through the
 * SMS code screen via `verify()`. The session keys (IS_LOGIN, MEMBER_TYPE, NAME, USER_TOKEN and
 * others) are the shared state checked after each flow.
 */
package com.galrevio.elshabah.ui.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.ui.mutual.ChooseAreaActivity;
import com.galrevio.elshabah.ui.mutual.ChooseCityActivity;
import com.galrevio.elshabah.ui.worker.home.WorkerHomeActivity;
import com.galrevio.elshabah.ui.worker.login.EnterPhoneValidationActivity;
import com.galrevio.elshabah.ui.worker.login.ForgetPasswordActivity;
import com.galrevio.elshabah.ui.worker.login.PhoneValidationActivity;
import com.galrevio.elshabah.ui.worker.login.RegisterActivity;
import com.galrevio.elshabah.ui.worker.login.ResetPasswordActivity;
import com.galrevio.elshabah.ui.worker.login.WorkerLoginActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The worker's account jobs before the home screen: log in, sign up, reset the password. */
@RunWith(RobolectricTestRunner.class)
public class WorkerAccountTest extends WorkerTestBase {

    /** Login: empty and short fields refused, wrong password snackbar; good login saves the session, opens home. */
    @Test
    public void workerLogsIn() {
        WorkerLoginActivity login = Robolectric.buildActivity(WorkerLoginActivity.class).setup().get();
        // With both fields empty, the phone field, whose id is et_name, reports required_field.
        logInOn(login, "", "");
        assertEquals(login.getString(R.string.required_field), error(login, R.id.et_name));
        // A five-character password is refused locally with short_password, while six characters,
        // as in the next attempts, pass that length check.
        logInOn(login, PHONE, "12345");
        assertEquals(login.getString(R.string.short_password), error(login, R.id.et_password));
        // 654321 has a valid length, so it reaches the server. The refusal comes back as a
        // snackbar and no session is saved.
        logInOn(login, PHONE, "654321");
        waitUntil(() -> login.getString(R.string.wrong_user_name_or_password).equals(snackbar(login)));
        assertFalse(prefs().getBoolean("IS_LOGIN", false));

        // 123456 is this worker's real password, the same one `home()` in the base class uses.
        logInOn(login, PHONE, "123456");
        waitUntil(() -> prefs().getBoolean("IS_LOGIN", false));
        // The defaults passed to the getters (-1, "") differ from the expected values, so each
        // assert proves that the key was actually written.
        assertEquals(2, prefs().getInt("MEMBER_TYPE", -1));
        assertEquals("Mahmoud Ali", prefs().getString("NAME", ""));
        assertEquals("mahmoud", prefs().getString("USER_NAME", ""));
        assertEquals(PHONE, prefs().getString("USER_PHONE", ""));
        // The saved token must be one the backend recognises, not just any non-empty string.
        assertTrue(server.backend().tokenValid(prefs().getString("USER_TOKEN", "")));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("ElshabahWorker"));
        // Peek leaves the intent queued, so `next()` below can still take it and build the home
        // screen.
        Intent home = shadowOf(login).peekNextStartedActivity();
        assertTrue("login screen left under home", (home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        next(login, WorkerHomeActivity.class);
        // the password travels in the request body, not in the URL that logs keep
        assertFalse(RetrofitClient.getClient().create(ApiService.class).workerLogin("en", PHONE, "123456")
                .request().url().toString().contains("123456"));
    }

    /** Sign-up: taken phone refused; a free one gets the SMS code, Register with city, area and photo opens home. */
    @Test
    public void workerSignsUp() throws Exception {
        PhoneValidationActivity phone = Robolectric.buildActivity(PhoneValidationActivity.class).setup().get();
        // PHONE already belongs to a worker, so the server answers with the taken toast and no
        // screen is started.
        type(phone, R.id.et_phone, PHONE);
        phone.findViewById(R.id.btn_continue).performClick();
        waitUntil(() -> phone.getString(R.string.the_phone_number_have_been_taken).equals(ShadowToast.getTextOfLatestToast()));
        // This number is typed without its leading zero. The backend later holds the profile under
        // 01033333333.
        type(phone, R.id.et_phone, "1033333333");
        phone.findViewById(R.id.btn_continue).performClick();
        // Waits for the code screen to be started, because `next()` fails when nothing is queued.
        waitUntil(() -> shadowOf(phone).peekNextStartedActivity() != null);
        RegisterActivity register = verify(next(phone, EnterPhoneValidationActivity.class), RegisterActivity.class);
        // the SMS goes to the number in international form: the trunk zero gives way to +20
        assertTrue(ShadowLog.getLogsForTag("FirebaseAuth").get(0).msg.startsWith("SMS to +201033333333:"));

        fillRegister(register, "sameh");
        // a gallery entry with no file behind it is refused, the screen stays
        register.findViewById(R.id.btn_add_image).performClick();
        // The cursor answers with a null path, so the screen shows something_went_wrong and keeps
        // its state.
        pickPhoto(register, false);
        assertEquals(register.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        // The chooser must be opened again, because `pickPhoto` already took the earlier one from
        // the queue.
        register.findViewById(R.id.btn_add_image).performClick();
        pickPhoto(register);
        register.findViewById(R.id.btn_register).performClick();
        waitUntil(() -> prefs().getBoolean("IS_LOGIN", false));
        next(register, WorkerHomeActivity.class);
        // The profile is looked up with the leading zero, unlike the number that was typed.
        Map<String, Object> saved = server.backend().workerProfile("01033333333");
        assertEquals("Sameh Adel", saved.get("name"));
        // These are the names of row 1 in the city picker and row 1 in the area picker, as chosen
        // in `fillRegister`.
        assertEquals("الجيزة", saved.get("city"));
        assertEquals("الهرم", saved.get("area"));
        assertTrue(saved.get("avatar").toString().endsWith(".png"));
        // The session keeps the same avatar value the server stored.
        assertEquals(saved.get("avatar"), prefs().getString("USER_IMAGE", ""));
        assertTrue(server.backend().tokenValid(prefs().getString("USER_TOKEN", "")));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("ElshabahWorker"));
    }

    /** Sign-up without a photo (Register as the code screen opens it); and the area asks for a city first. */
    @Test
    public void workerRegistersWithoutPhoto() {
        // The phone arrives only through the INTENT_PHONE_NUMBER extra, and the saved profile is
        // later looked up under that number.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("INTENT_PHONE_NUMBER", "01044444444");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        // If this tap started a picker, the first `pick` in `fillRegister` would find it instead
        // of the city picker and fail.
        register.findViewById(R.id.tv_area).performClick();
        assertEquals(register.getString(R.string.choose_city_first), ShadowToast.getTextOfLatestToast());
        fillRegister(register, "tarek");
        register.findViewById(R.id.btn_register).performClick();
        waitUntil(() -> prefs().getBoolean("IS_LOGIN", false));
        next(register, WorkerHomeActivity.class);
        // With no photo chosen, the server stores an empty avatar, not null.
        assertEquals("", server.backend().workerProfile("01044444444").get("avatar"));
        // USER_NAME comes from the user name field, not from the full name, which `fillRegister`
        // always sets to Sameh Adel.
        assertEquals("tarek", prefs().getString("USER_NAME", ""));
    }

    /** Password reset: unregistered phone refused; the SMS code opens the reset, passwords must match, login works. */
    @Test
    public void workerResetsPassword() {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // This number has no account, so the refusal shows as a snackbar and no screen starts.
        type(forget, R.id.et_phone, "01099999999");
        forget.findViewById(R.id.btn_continue).performClick();
        waitUntil(() -> forget.getString(R.string.phone_not_registered).equals(snackbar(forget)));
        // 01222222222 is a registered worker, whose name Karim Hassan appears after the login at
        // the end.
        type(forget, R.id.et_phone, "01222222222");
        forget.findViewById(R.id.btn_continue).performClick();
        waitUntil(() -> shadowOf(forget).peekNextStartedActivity() != null);
        ResetPasswordActivity reset = verify(next(forget, EnterPhoneValidationActivity.class), ResetPasswordActivity.class);

        type(reset, R.id.et_new_password, "abcdef");
        // abcdef and abcdeg differ only in the last letter. The error lands on the new-password
        // field.
        type(reset, R.id.et_confirm_password, "abcdeg");
        reset.findViewById(R.id.btn_reset).performClick();
        assertEquals(reset.getString(R.string.password_not_match), error(reset, R.id.et_new_password));
        type(reset, R.id.et_confirm_password, "abcdef");
        reset.findViewById(R.id.btn_reset).performClick();
        // After a successful reset the app starts the login screen, which is taken below.
        waitUntil(() -> shadowOf(reset).peekNextStartedActivity() != null);
        // The check is made on the backend, so it shows the new password was stored and not just
        // accepted by the screen.
        assertTrue(server.backend().checkWorkerPassword("01222222222", "abcdef"));

        WorkerLoginActivity login = next(reset, WorkerLoginActivity.class);
        logInOn(login, "01222222222", "abcdef");
        waitUntil(() -> prefs().getBoolean("IS_LOGIN", false));
        assertEquals("Karim Hassan", prefs().getString("NAME", ""));
    }

    /** Types the SMS code the stand-in sent into the pin view and verifies; returns the screen opened. */
    private static <T extends Activity> T verify(EnterPhoneValidationActivity code, Class<T> then) {
        // `smsCode` reads the latest FirebaseAuth log entry, so it gets the code of the request
        // just made.
        type(code, R.id.pin_view, smsCode());
        code.findViewById(R.id.btn_verify).performClick();
        waitUntil(() -> shadowOf(code).peekNextStartedActivity() != null);
        return next(code, then);
    }

    private static void fillRegister(RegisterActivity register, String userName) {
        type(register, R.id.et_name, "Sameh Adel");
        type(register, R.id.et_user_name, userName);
        type(register, R.id.et_mail, userName + "@example.com");
        type(register, R.id.et_password, "secret1");
        // City comes before area, because without a city the area tap only shows a toast.
        register.findViewById(R.id.tv_city).performClick();
        pick(register, ChooseCityActivity.class, 1);
        register.findViewById(R.id.tv_area).performClick();
        pick(register, ChooseAreaActivity.class, 1);
        // A non-empty area label shows that the picker result reached the screen.
        assertNotEquals("", text(register, R.id.tv_area));
        // No started screen is left over, so the next `next()` or `pickPhoto` call meets only what
        // the test opens after this.
        assertNull(shadowOf(register).peekNextStartedActivity());
    }
}
