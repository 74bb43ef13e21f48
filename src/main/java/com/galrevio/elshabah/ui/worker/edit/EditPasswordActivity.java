/*
 * Lets a signed-in worker change their password. Both fields are checked locally, then the old and
 * new passwords are sent to the API with the stored bearer token. A true status closes the screen
 * with a toast, a false status shows the server's own message, and a failure or empty body shows a
 * generic error. Offline, a dialog offers to retry the same request. Any touch hides the keyboard,
 * and every close plays a slide-back animation.
 */
package com.galrevio.elshabah.ui.worker.edit;

import android.app.Activity;
import android.app.Dialog;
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
import com.galrevio.elshabah.databinding.ActivityEditPasswordBinding;
import com.galrevio.elshabah.model.db.worker.password.ChangePassword;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.model.storage.SharedPreferenceManager;
import com.galrevio.elshabah.utils.NetworkHelper;
import com.galrevio.elshabah.utils.Validation;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditPasswordActivity extends AppCompatActivity {

    private ActivityEditPasswordBinding mBinding;
    private ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_password);
        // Gives the save button a press-down animation.
        PushDownAnim.setPushDownAnimTo(mBinding.btnSave);

        apiService = RetrofitClient.getClient().create(ApiService.class);

        // The spinner starts hidden and is shown only while a request is pending.
        mBinding.progressBar.hide();

        mBinding.btnBack.setOnClickListener(view -> onBackPressed());
        mBinding.btnSave.setOnClickListener(view -> onSaveButtonClicked());
    }

    private void onSaveButtonClicked() {
        // Both fields follow the same password rule with the same messages. Because &&
        // short-circuits, the new password is not checked while the old one fails, so only one
        // error shows at a time.
        if (Validation.validatePassword(mBinding.etOldPassword, getString(R.string.required_field), getString(R.string.short_password))
                && Validation.validatePassword(mBinding.etNewPassword, getString(R.string.required_field), getString(R.string.short_password))) {
            // Called only once both fields pass.
            changePasswordCall();
        }
    }

    private void changePasswordCall() {
        if (NetworkHelper.isNetworkAvailable(this)) {
            mBinding.progressBar.show();
            // The token comes from shared preferences at send time, so each attempt uses the
            // currently stored one.
            String token = "Bearer " + SharedPreferenceManager.getInstance().getString("USER_TOKEN", "");
            // Both fields are read at send time, so a retry from the offline dialog uses whatever
            // they hold by then.
            String oldPassword = Objects.requireNonNull(mBinding.etOldPassword.getText()).toString();
            String newPassword = Objects.requireNonNull(mBinding.etNewPassword.getText()).toString();

            apiService.changePassword(token, oldPassword, newPassword).enqueue(new Callback<ChangePassword>() {
                @Override
                public void onResponse(@NotNull Call<ChangePassword> call, @NotNull Response<ChangePassword> response) {
                    ChangePassword changePassword = response.body();
                    if (changePassword != null) {
                        if (changePassword.getStatus()) {
                            Toast.makeText(EditPasswordActivity.this, getString(R.string.password_reset_successfully), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            // On a false status the server's message is shown instead of a local
                            // string.
                            Toast.makeText(EditPasswordActivity.this, changePassword.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(EditPasswordActivity.this, R.string.error_happen_try_again, Toast.LENGTH_SHORT).show();
                    }
                    // Hides the spinner on every received response, whatever its status.
                    mBinding.progressBar.hide();

                }

                @Override
                public void onFailure(@NotNull Call<ChangePassword> call, @NotNull Throwable t) {
                    Log.d("AppLog", "onFailure: " + t.getMessage());
                    // A transport failure hides the spinner and shows the generic error; the
                    // screen stays open.
                    mBinding.progressBar.hide();
                    Toast.makeText(EditPasswordActivity.this, getString(R.string.error_happen_try_again), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // The spinner was just hidden before this point; hiding it again keeps it off while
            // the dialog is up.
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
        dialog.getWindow().setLayout(WindowManager.LayoutParams
                .MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        AppCompatButton btnTry = dialog.findViewById(R.id.btn_no_internet_retry);
        PushDownAnim.setPushDownAnimTo(btnTry);
        btnTry.setOnClickListener(view -> {
            dialog.dismiss();
            // The retry re-reads both fields but does not run validation again.
            changePasswordCall();
        });
        dialog.show();
    }

    /**
     * Overridden so every close that goes through finish(), including the success path, plays the
     * slide-back animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
