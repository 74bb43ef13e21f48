/*
 * Lets a user who forgot the password enter a phone number, asks the backend whether that number
 * is registered and, when it is, opens the SMS verification screen in reset mode. The continue
 * button runs local validation, then checkIfPhoneRegistered normalises the number and makes the
 * call. The no-internet dialog's retry button calls checkIfPhoneRegistered again, so the check can
 * repeat until a connection exists or the user cancels. The progress bar is shown only while a
 * request is in flight.
 */
package com.galrevio.elshabah.ui.worker.login;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.ActivityForgetPasswordBinding;
import com.galrevio.elshabah.model.db.worker.password.ForgetPassword;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.utils.CommonUtils;
import com.galrevio.elshabah.utils.NetworkHelper;
import com.galrevio.elshabah.utils.Validation;
import com.google.android.material.snackbar.Snackbar;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordActivity extends AppCompatActivity {

    private ActivityForgetPasswordBinding mBinding;
    private ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        CommonUtils.makeTransparentStatusBar(this);
        // One Retrofit service per activity instance, reused by every retry.
        apiService = RetrofitClient.getClient().create(ApiService.class);
        mBinding.progressBar.hide();
        PushDownAnim.setPushDownAnimTo(mBinding.btnContinue);

        mBinding.btnBack.setOnClickListener(v -> super.onBackPressed());

        mBinding.btnContinue.setOnClickListener(v -> onContinueButtonClick());
    }

    private void onContinueButtonClick() {

        // Only a true result from the validator lets the request go out.
        if (Validation.validatePhone(mBinding.etPhone, getString(R.string.required_field),
                getString(R.string.wrong_phone))) {
            checkIfPhoneRegistered();
        }
    }

    /**
     * Adds a leading zero only when it is missing: 123456789 becomes 0123456789, while 0123456789
     * is returned as is. The verification screen later drops this first character when it adds
     * +20.
     */
    private String correctPhoneNumber(@NonNull String phone) {
        if (phone.startsWith("0"))
            return phone;
        else return "0" + phone;
    }

    private void checkIfPhoneRegistered() {
        if (NetworkHelper.isNetworkAvailable(this)) {
            mBinding.progressBar.show();
            // Trimmed before normalising, so surrounding spaces do not defeat the startsWith
            // check. The result is captured for the callback.
            String phone = correctPhoneNumber(Objects.requireNonNull(mBinding.etPhone.getText()).toString().trim());
            // The call is asynchronous, and Retrofit on Android delivers these callbacks on the
            // main thread, so they can touch views directly.
            apiService.forgetPassword(phone).enqueue(new Callback<ForgetPassword>() {
                @Override
                public void onResponse(@NonNull Call<ForgetPassword> call, @NonNull Response<ForgetPassword> response) {
                    ForgetPassword result = response.body();
                    // Retrofit leaves the body null for non-2xx responses and for empty bodies;
                    // both fall to the generic error toast.
                    if (result != null) {
                        // A false status means the number is not registered, so the user stays
                        // here and sees a snackbar.
                        if (result.getStatus())
                            openEnterPhoneValidationActivity(phone);
                        else
                            Snackbar.make(mBinding.parentLayout, getString(R.string.phone_not_registered), Snackbar.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(ForgetPasswordActivity.this, R.string.error_happen_try_again, Toast.LENGTH_SHORT).show();
                    }
                    // Hidden after either branch so a finished request never leaves the spinner
                    // running.
                    mBinding.progressBar.hide();
                }

                @Override
                public void onFailure(@NonNull Call<ForgetPassword> call, @NonNull Throwable t) {
                    // Reached for transport or parsing errors, where no response exists.
                    Log.d("dev_log", "onFailure: " + t.getMessage());
                    mBinding.progressBar.hide();
                    Toast.makeText(ForgetPasswordActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Offline: no request is sent, and the dialog offers a retry.
            showNoInternetDialog(this);
            mBinding.progressBar.hide();
        }
    }

    private void showNoInternetDialog(Activity activity) {
        // A new dialog is built on each call. The transparent window background lets the layout
        // draw its own shape, and the width is stretched to the screen.
        Dialog noInternetDialog = new Dialog(activity);
        noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(noInternetDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // Cancelable, so back closes it without retrying.
        noInternetDialog.setCancelable(true);
        noInternetDialog.setContentView(R.layout.no_internet_dialog);
        noInternetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        AppCompatButton btnRetry = noInternetDialog.findViewById(R.id.btn_no_internet_retry);
        PushDownAnim.setPushDownAnimTo(btnRetry);
        btnRetry.setOnClickListener(view -> {
            // Dismissed before retrying, since a retry that is still offline opens a fresh dialog.
            noInternetDialog.dismiss();
            checkIfPhoneRegistered();
        });
        noInternetDialog.show();

    }

    /**
     * Passes INTENT_NEW_USER=false so the verification screen leads to password reset, for the
     * phone that was checked as registered.
     */
    private void openEnterPhoneValidationActivity(String phone) {
        Intent intent = new Intent(this, EnterPhoneValidationActivity.class);
        intent.putExtra("INTENT_NEW_USER", false);
        intent.putExtra("INTENT_PHONE_NUMBER", phone);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(event);

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
