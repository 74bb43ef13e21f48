/*
 * Lets a worker set a new password for the phone number passed in by the previous screen. The new
 * and confirm fields are validated and compared locally, then resetPasswordCall sends the phone
 * and both passwords through the Retrofit ApiService and reports the result with toasts. Success
 * replaces the task with the worker login screen, and a missing network shows a retry dialog that
 * repeats the call.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.ActivityResetPasswordBinding;
import com.galrevio.elshabah.model.db.worker.password.ResetPassword;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.utils.CommonUtils;
import com.galrevio.elshabah.utils.NetworkHelper;
import com.galrevio.elshabah.utils.Validation;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordActivity extends AppCompatActivity {
    private ApiService apiService;
    private ActivityResetPasswordBinding mBinding;
    /**
     * Account identifier sent with the reset; read once in onCreate from the launching intent and
     * null if that extra was not supplied.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Init binding
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);

        // make status bar transparent
        CommonUtils.makeTransparentStatusBar(this);

        // Set push down animation
        PushDownAnim.setPushDownAnimTo(mBinding.btnReset);

        // Get phone from previous activity
        phone = getIntent().getStringExtra("INTENT_PHONE_NUMBER");
        Log.d("bbb", "onCreate: " + phone);

        // Create api service
        apiService = RetrofitClient.getClient().create(ApiService.class);

        // Hide progress bar
        mBinding.progressBar.hide();

        // Set OnClick listeners
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());
        mBinding.btnReset.setOnClickListener(v -> onResetButtonClicked());

    }

    /**
     * This method is called when reset password button is clicked
     */
    private void onResetButtonClicked() {
        // Both fields must pass the same required and length checks; && skips the confirm field
        // until the new password passes, so errors show one field at a time.
        if (Validation.validatePassword(mBinding.etNewPassword,
                getString(R.string.required_field), getString(R.string.short_password))
                && Validation.validatePassword(mBinding.etConfirmPassword,
                getString(R.string.required_field), getString(R.string.short_password))) {
            // Check if two passwords are identical
            if (!Objects.requireNonNull(mBinding.etNewPassword.getText()).toString()
                    .equals(Objects.requireNonNull(mBinding.etConfirmPassword.getText()).toString())) {
                // The mismatch error is placed on the new-password field, and no request is made.
                mBinding.etNewPassword.setError(getString(R.string.password_not_match));
            } else {
                resetPasswordCall();
            }
        }

    }

    /**
     * Reset user password call to api
     */
    private void resetPasswordCall() {
        if (NetworkHelper.isNetworkAvailable(this)) {
            mBinding.progressBar.show();
            // Create a reset password call and pass params
            Call<ResetPassword> resetPasswordCall = apiService.resetPassword(
                    phone,
                    Objects.requireNonNull(mBinding.etNewPassword.getText()).toString(),
                    Objects.requireNonNull(mBinding.etConfirmPassword.getText()).toString());
            // Get call response
            resetPasswordCall.enqueue(new Callback<ResetPassword>() {
                @Override
                public void onResponse(@NonNull Call<ResetPassword> call,
                                       @NonNull Response<ResetPassword> response) {
                    // Retrofit leaves the body null for unsuccessful HTTP codes, which falls to
                    // the generic error toast below.
                    ResetPassword resetPassword = response.body();
                    if (resetPassword != null) {
                        // A false status carries the server's own message, shown as is.
                        if (resetPassword.getStatus()) {
                            Toast.makeText(ResetPasswordActivity.this,
                                    getString(R.string.password_reset_successfully),
                                    Toast.LENGTH_SHORT).show();
                            openLoginActivity();
                        } else {
                            Toast.makeText(ResetPasswordActivity.this, resetPassword.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ResetPasswordActivity.this, R.string.error_happen_try_again,
                                Toast.LENGTH_SHORT).show();
                    }
                    // Hidden after every branch, including after openLoginActivity has started the
                    // next screen.
                    mBinding.progressBar.hide();
                }

                @Override
                public void onFailure(@NonNull Call<ResetPassword> call, @NonNull Throwable t) {
                    Log.d("devlog", "onFailure: " + t.getMessage());
                    mBinding.progressBar.hide();
                    Toast.makeText(ResetPasswordActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // The retry button calls this method again, re-reading the current field text without
            // repeating the checks in onResetButtonClicked.
            showNoInternetDialog(this);
            mBinding.progressBar.hide();
        }
    }

    private void showNoInternetDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.no_internet_dialog);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        AppCompatButton btnRetry = dialog.findViewById(R.id.btn_no_internet_retry);
        PushDownAnim.setPushDownAnimTo(btnRetry);
        // Retry closes this dialog before calling resetPasswordCall, which opens a new one if the
        // network is still down.
        btnRetry.setOnClickListener(v -> {
            dialog.dismiss();
            resetPasswordCall();
        });

        dialog.show();
    }

    /**
     * Navigate to WorkerLoginActivity
     */
    private void openLoginActivity() {
        Intent intent = new Intent(this, WorkerLoginActivity.class);
        // Clearing the task means back from the login screen cannot return to this screen or the
        // ones before it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Hides the soft keyboard on any touch while a view has focus.
     *
     * @param ev The motion event.
     * @return True if the event was handled, false otherwise.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch is still dispatched after the keyboard is asked to close, so the tapped view
        // receives it.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // Plays the slide transition for every exit through finish, including back navigation.
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
