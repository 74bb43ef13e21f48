/*
 * Signs a worker in. onCreate inflates the bound layout, reads the saved language once and wires
 * four buttons; the login button runs field checks before loginCall. loginCall needs a connection,
 * shows the progress bar and sends the name and password through Retrofit. A reply with status
 * true saves the session fields to SharedPreferenceManager, opens the worker home and moves the
 * push subscription to the worker topic, while status false shows a snackbar. Without a connection
 * a dialog offers a retry that runs loginCall again, and any touch on the screen first hides the
 * soft keyboard.
 */
package com.galrevio.elshabah.ui.worker.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.ActivityWorkerLoginBinding;
import com.galrevio.elshabah.model.db.worker.login.WorkerLogin;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.ui.worker.home.WorkerHomeActivity;
import com.galrevio.elshabah.utils.CommonUtils;
import com.galrevio.elshabah.utils.NetworkHelper;
import com.galrevio.elshabah.utils.Validation;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkerLoginActivity extends AppCompatActivity {

    /**
     * Set in onCreate before any listener can fire; every later method reaches the views through
     * it, the Retrofit callbacks included.
     */
    private ActivityWorkerLoginBinding mBinding;
    private ApiService apiService;
    /**
     * Read once in onCreate, with "ar" as the fallback, and passed as the first argument of every
     * login request, so a language saved later is only used once this screen is recreated.
     */
    private String lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_worker_login);
        CommonUtils.makeTransparentStatusBar(this);

        PushDownAnim.setPushDownAnimTo(mBinding.btnLogin, mBinding.btnRegister, mBinding.btnForgetPassword);
        mBinding.progressBar.hide();
        // One service is built here and reused for each login attempt, retries from the
        // no-internet dialog included.
        apiService = RetrofitClient.getClient().create(ApiService.class);
        lang = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE", "ar");

        mBinding.btnBack.setOnClickListener(v -> onBackPressed());
        mBinding.btnForgetPassword.setOnClickListener(v -> openForgetPasswordActivity());
        mBinding.btnRegister.setOnClickListener(v -> openPhoneValidationActivity());
        mBinding.btnLogin.setOnClickListener(v -> onLoginButtonClicked());
    }

    private void onLoginButtonClicked() {
        // The && short-circuits, so the password is checked only when the name is not blank and at
        // most one field gets an error per tap; only a blank name takes focus.
        if (Validation.validateText(mBinding.etName, getString(R.string.required_field))
                && Validation.validatePassword(mBinding.etPassword, getString(R.string.required_field), getString(R.string.short_password))
        )
            loginCall();
    }

    private void loginCall() {
        // Connectivity is checked before the progress bar shows, so an offline tap only opens the
        // retry dialog.
        if (NetworkHelper.isNetworkAvailable(this)) {
            mBinding.progressBar.show();
            // The name and the password are sent as typed, as register and reset store the
            // password.
            apiService.workerLogin(lang, Objects.requireNonNull(mBinding.etName.getText()).toString(), Objects.requireNonNull(mBinding.etPassword.getText()).toString()).enqueue(new Callback<WorkerLogin>() {
                @Override
                public void onResponse(Call<WorkerLogin> call, Response<WorkerLogin> response) {
                    // Retrofit gives a null body for a non-2xx reply, and that case falls through
                    // to hiding the bar with no message.
                    WorkerLogin response_success = response.body();
                    if (response_success != null) {
                        if (response_success.getStatus()) {
                            // Every session value is written before the home screen starts;
                            // USER_ID is stored as the text that String.valueOf makes from the id.
                            SharedPreferenceManager.getInstance().put("IS_LOGIN", true);
                            SharedPreferenceManager.getInstance().put("MEMBER_TYPE", 2);
                            SharedPreferenceManager.getInstance().put("USER_ID", String.valueOf(response_success.getData().getId()));
                            SharedPreferenceManager.getInstance().put("NAME", response_success.getData().getName());
                            SharedPreferenceManager.getInstance().put("USER_MAIL", response_success.getData().getEmail());

                            SharedPreferenceManager.getInstance().put("USER_NAME", response_success.getData().getUsername());
                            SharedPreferenceManager.getInstance().put("USER_PHONE", response_success.getData().getPhone());
                            SharedPreferenceManager.getInstance().put("USER_CITY", response_success.getData().getCity());
                            SharedPreferenceManager.getInstance().put("USER_AREA", response_success.getData().getArea());
                            SharedPreferenceManager.getInstance().put("USER_IMAGE", response_success.getData().getAvatar());
                            SharedPreferenceManager.getInstance().put("USER_TOKEN", response_success.getApi_token());
                            // startActivity only queues the launch, so the topic change below
                            // still runs inside this callback.
                            openHomeActivity();
                            subscribeToTopic();
                        } else {
                            Snackbar.make(mBinding.parentLayout, getString(R.string.wrong_user_name_or_password), Snackbar.LENGTH_LONG).show();
                        }

                    }
                    // Reached after status true, status false and a null body alike, so the bar
                    // never stays up after a reply.
                    mBinding.progressBar.hide();
                }

                @Override
                public void onFailure(Call<WorkerLogin> call, Throwable t) {
                    // Covers transport and parsing failures; only the message is logged, and the
                    // user sees a generic toast.
                    Log.d("devtag", "onFailure: " + t.getMessage());
                    mBinding.progressBar.hide();
                    Toast.makeText(WorkerLoginActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            showNoInternetDialog(this);
            mBinding.progressBar.hide();
        }
    }

    private void subscribeToTopic() {
        // Of the three topics named here, the device ends up on only the worker one; the returned
        // tasks are not awaited or checked.
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        firebaseMessaging.subscribeToTopic("ElshabahWorker");
        firebaseMessaging.unsubscribeFromTopic("ElshabahClient");
        firebaseMessaging.unsubscribeFromTopic("ElshabahAgent");
    }

    private void showNoInternetDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own background show.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // Cancelable, so Back or a tap outside closes the dialog without retrying.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.no_internet_dialog);
        // Set after setContentView so the dialog spans the screen width.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        AppCompatButton btn_retry = dialog.findViewById(R.id.btn_no_internet_retry);

        PushDownAnim.setPushDownAnimTo(btn_retry);
        // Dismisses first; loginCall checks the network again and opens a fresh dialog if the
        // device is still offline.
        btn_retry.setOnClickListener(v -> {
            dialog.dismiss();
            loginCall();

        });
        dialog.show();
    }


    private void openForgetPasswordActivity() {
        // This screen stays under the opened one, so Back returns here.
        startActivity(new Intent(WorkerLoginActivity.this, ForgetPasswordActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void openPhoneValidationActivity() {
        startActivity(new Intent(WorkerLoginActivity.this, PhoneValidationActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void openHomeActivity() {
        Intent intent = new Intent(WorkerLoginActivity.this, WorkerHomeActivity.class);
        // CLEAR_TASK with NEW_TASK keeps this login screen from staying under home, so Back does
        // not return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs on every touch before normal dispatch and closes the keyboard of whichever view has
        // focus; the event still reaches its target through super.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        // Each finish, including the one that Back triggers, plays the reverse of the slide used
        // when screens are opened.
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
