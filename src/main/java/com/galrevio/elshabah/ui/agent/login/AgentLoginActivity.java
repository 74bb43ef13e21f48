/*
 * Signs an agent in by sending the trimmed name and password, along with the saved app language,
 * once both fields pass validation. On a reply whose status is true it writes the login flag,
 * token, member type and user name to shared preferences, then clears the task for the agent home
 * screen and switches push topics. A false status shows a snackbar, while an empty body or a
 * transport failure shows a toast. When no network is found, a dialog offers a retry of the same
 * request. The progress bar is shown for each request and hidden on every outcome.
 */
package com.galrevio.elshabah.ui.agent.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.ActivityAgentLoginBinding;
import com.galrevio.elshabah.model.db.agent.login.AgentLogin;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.ui.agent.home.AgentHomeActivity;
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

public class AgentLoginActivity extends AppCompatActivity {

    private ActivityAgentLoginBinding mBinding;
    private ApiService apiService;
    /**
     * Read once in onCreate, with "ar" used when no language has been saved, and passed as the
     * first argument of every login request.
     */
    private String lang;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_agent_login);
        CommonUtils.makeTransparentStatusBar(this);
        PushDownAnim.setPushDownAnimTo(mBinding.btnLogin);
        lang = SharedPreferenceManager.getInstance().getString("APP_LANGUAGE","ar");
        apiService = RetrofitClient.getClient().create(ApiService.class);

        // Hidden at start so the bar appears only while a login request is pending.
        mBinding.progressBar.hide();

        mBinding.btnBack.setOnClickListener(v -> onBackPressed());
        mBinding.btnLogin.setOnClickListener(v -> onLoginButtonClicked());
    }

    /**
     * The && means the password is validated only after the name passes, and the request starts
     * only when both pass.
     */
    private void onLoginButtonClicked(){
        if (Validation.validateText(mBinding.etName,getString(R.string.required_field))
                && Validation.validateText(mBinding.etPassword,getString(R.string.required_field))){
            loginCall();
        }
    }

    /**
     * Also called from the retry button of the no-internet dialog, so each retry checks
     * connectivity again.
     */
    private void loginCall(){
        if (NetworkHelper.isNetworkAvailable(this)) {
            mBinding.progressBar.show();
            // The name and the password are trimmed, so stray spaces do not reach the server.
            apiService.agentLogin(lang, Objects.requireNonNull(mBinding.etName.getText()).toString().trim()
                    , Objects.requireNonNull(mBinding.etPassword.getText()).toString().trim())
                    .enqueue(new Callback<AgentLogin>() {
                        @Override
                        public void onResponse(Call<AgentLogin> call, Response<AgentLogin> response) {
                            // Retrofit returns a null body for an unsuccessful HTTP status, so
                            // server errors end in the generic toast rather than the
                            // wrong-password snackbar.
                            AgentLogin agentLogin = response.body();
                            if (agentLogin != null) {
                                if (agentLogin.getStatus()) {
                                    // All session values are written before the home screen is
                                    // started.
                                    SharedPreferenceManager.getInstance().put("IS_LOGIN", true);
                                    SharedPreferenceManager.getInstance().put("USER_TOKEN", agentLogin.getApi_token());
                                    // member type 1 marks an agent account
                                    SharedPreferenceManager.getInstance().put("MEMBER_TYPE", 1);
                                    SharedPreferenceManager.getInstance().put("USER_NAME", agentLogin.getData().getName());

                                    // Topic changes are made after the home activity is launched,
                                    // while this activity's context is still usable.
                                    openHomeActivity();
                                    subscribeToTopic();
                                } else {
                                    Snackbar.make(mBinding.parentLayout, R.string.wrong_user_name_or_password, Snackbar.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(AgentLoginActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                            }
                            // Reached after every branch above, so the bar never stays visible
                            // after a response.
                            mBinding.progressBar.hide();
                        }

                        @Override
                        public void onFailure(Call<AgentLogin> call, Throwable t) {
                            Log.d("debugtag", "onFailure: " + t.getMessage());
                            mBinding.progressBar.hide();
                            Toast.makeText(AgentLoginActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                        }
                    });
        }else {
            showNoInternetDialog(this);
            mBinding.progressBar.hide();
        }
    }

    /**
     * Joins the agent topic and leaves the client and worker topics, so a device last used by
     * another account type stops getting those pushes.
     */
    private void subscribeToTopic(){
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        firebaseMessaging.subscribeToTopic("ElshabahAgent");
        firebaseMessaging.unsubscribeFromTopic("ElshabahClient");
        firebaseMessaging.unsubscribeFromTopic("ElshabahWorker");
    }


    /**
     * The dialog is cancelable, so dismissing it with back drops the attempt; only the retry
     * button calls loginCall again.
     */
    private void showNoInternetDialog(Activity activity) {
        final Dialog noInternetDialog = new Dialog(activity);
        noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(noInternetDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        noInternetDialog.setCancelable(true);
        noInternetDialog.setContentView(R.layout.no_internet_dialog);
        noInternetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        AppCompatButton btnNoInternetRetry=noInternetDialog.findViewById(R.id.btn_no_internet_retry);
        PushDownAnim.setPushDownAnimTo(btnNoInternetRetry);
        btnNoInternetRetry.setOnClickListener((View v)-> {noInternetDialog.dismiss();loginCall();});
        noInternetDialog.show();
    }


    private void openHomeActivity(){
        Intent intent = new Intent(this, AgentHomeActivity.class);
        // CLEAR_TASK with NEW_TASK removes this login screen and everything beneath it, so back
        // from home does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }


    /**
     * Hides the soft keyboard on any touch while a view has focus, then passes the event on so
     * taps still reach their views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Plays the reverse slide on every finish, including the back button, to mirror the forward
     * slide used when opening home.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
