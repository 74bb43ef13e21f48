/*
 * Starts signup by asking for a phone number, checking with the backend that it is still free and,
 * when it is, opening the SMS verification screen in new-user mode. The continue button runs local
 * validation and then phoneValidationCall, which normalises the number and sends it. The
 * no-internet dialog's retry calls phoneValidationCall again. The number sent to the backend is
 * the same string forwarded to the verification screen.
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
import com.galrevio.elshabah.databinding.ActivityPhoneValidationBinding;
import com.galrevio.elshabah.model.db.worker.verify.newuser.SendPhoneNewUser;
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

public class PhoneValidationActivity extends AppCompatActivity {

    private ActivityPhoneValidationBinding mBinding;
    private ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_phone_validation);
        CommonUtils.makeTransparentStatusBar(this);
        mBinding.progressBar.hide();
        PushDownAnim.setPushDownAnimTo(mBinding.btnContinue);

        apiService = RetrofitClient.getClient().create(ApiService.class);

        mBinding.btnBack.setOnClickListener(v -> super.onBackPressed());

        mBinding.btnContinue.setOnClickListener(v -> onContinueButtonClick());
    }

    private void onContinueButtonClick() {
        // Returns early on a false validator result, so no request is made for bad input.
        if (!Validation.validatePhone(mBinding.etPhone, getString(R.string.required_field),
                getString(R.string.wrong_phone)))
            return;
        phoneValidationCall();
    }

    /**
     * Same normalisation as the forgot-password screen. A zero is prepended only when missing, so
     * 123456789 becomes 0123456789, which keeps the first character as the zero that verification
     * replaces with +20.
     */
    private String correctPhoneNumber(@NonNull String phone) {
        if (phone.startsWith("0"))
            return phone;
        else return "0" + phone;
    }

    private void phoneValidationCall() {
        if (NetworkHelper.isNetworkAvailable(this)) {
            mBinding.progressBar.show();
            // Captured once so the callback forwards exactly the string the backend checked.
            String phone = correctPhoneNumber(Objects.requireNonNull(mBinding.etPhone.getText()).toString().trim());
            apiService.sendPhoneToValidateNewUserCall(phone).enqueue(new Callback<SendPhoneNewUser>() {
                @Override
                public void onResponse(@NonNull Call<SendPhoneNewUser> call, @NonNull Response<SendPhoneNewUser> response) {
                    // Null for non-2xx responses or an empty body; both are handled by the generic
                    // error toast.
                    SendPhoneNewUser result = response.body();
                    if (result != null) {
                        // A false status means the number is already taken, so signup stops here
                        // with a toast.
                        if (result.getStatus())
                            openEnterPhoneValidationActivity(phone);
                        else
                            Toast.makeText(PhoneValidationActivity.this, getString(R.string.the_phone_number_have_been_taken), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PhoneValidationActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                    }
                    // Reached on every response path, so the spinner stops whatever the outcome.
                    mBinding.progressBar.hide();
                }

                @Override
                public void onFailure(@NonNull Call<SendPhoneNewUser> call, @NonNull Throwable t) {
                    Log.d("dev_log", "onFailure: " + t.getMessage());
                    // Transport or parsing failure: the spinner is stopped before the error toast.
                    mBinding.progressBar.hide();
                    Toast.makeText(PhoneValidationActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // No request goes out while offline; the dialog's retry is the way forward.
            showNoInternetDialog(this);
            mBinding.progressBar.hide();
        }
    }

    private void showNoInternetDialog(Activity activity) {
        // Built fresh each time. The transparent background and full width let the dialog layout
        // define its look.
        Dialog noInternetDialog = new Dialog(activity);
        noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(noInternetDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        noInternetDialog.setCancelable(true);
        noInternetDialog.setContentView(R.layout.no_internet_dialog);
        noInternetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        AppCompatButton btnRetry = noInternetDialog.findViewById(R.id.btn_no_internet_retry);
        PushDownAnim.setPushDownAnimTo(btnRetry);
        // Dismisses first, because a retry that is still offline builds another dialog.
        btnRetry.setOnClickListener(view -> {
            noInternetDialog.dismiss();
            phoneValidationCall();
        });
        noInternetDialog.show();

    }

    private void openEnterPhoneValidationActivity(String phone) {
        Intent intent = new Intent(this, EnterPhoneValidationActivity.class);
        // true makes the verification screen open registration after sign-in.
        intent.putExtra("INTENT_NEW_USER", true);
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
