/*
 * Confirms a phone number by SMS one-time code through Firebase phone authentication, then
 * forwards the user to registration or password reset. onCreate reads the phone extra, starts
 * verification and wires the pin view and the verify button. The Firebase callbacks write the
 * verification id and any auto-read code into fields. The verify button later reads those fields
 * to build a credential, so a typed code can only be checked after onCodeSent has stored the id.
 * Every successful sign-in goes through signInByCredentials, which picks the next screen from the
 * INTENT_NEW_USER extra and hands it the same phone.
 */
package com.galrevio.elshabah.ui.worker.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galrevio.elshabah.R;
import com.galrevio.elshabah.databinding.ActivityEnterPhoneValidationBinding;
import com.galrevio.elshabah.model.network.ApiService;
import com.galrevio.elshabah.model.network.RetrofitClient;
import com.galrevio.elshabah.utils.CommonUtils;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.concurrent.TimeUnit;

public class EnterPhoneValidationActivity extends AppCompatActivity {


    private static final String TAG = "EnterPhoneValidationAct";
    private ActivityEnterPhoneValidationBinding mBinding;
    /**
     * The launching intent is kept in a field because the sign-in callback reads INTENT_NEW_USER
     * from it long after onCreate.
     */
    Intent intent;
    /**
     * Holds the latest code, either typed into the pin view or auto-read by Firebase. The verify
     * button submits this value, or the pin view text when it is null.
     */
    String code = "";
    /**
     * Verification id from onCodeSent. It stays null until that callback fires, and verifyCode
     * pairs it with the entered code.
     */
    private String verificationCodeBySystem;
    FirebaseAuth mAuth;
    /**
     * verificationCodeFormEditText holds the code last submitted by the verify button and is
     * written nowhere else.
     */
    private String phone, verificationCodeFormEditText;
    private ApiService apiService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_enter_phone_validation);
        // Must be set before sendVerificationCodeToUser, which builds its options from mAuth.
        mAuth = FirebaseAuth.getInstance();
        CommonUtils.makeTransparentStatusBar(this);
        PushDownAnim.setPushDownAnimTo(mBinding.btnVerify);
        apiService = RetrofitClient.getClient().create(ApiService.class);
        mBinding.progressBar.hide();
        intent = getIntent();
        // Expected in local form with a leading zero, as both callers pass it through
        // correctPhoneNumber; the zero gives way to the country code when the SMS is sent.
        phone = intent.getStringExtra("INTENT_PHONE_NUMBER");


        mBinding.tvVerify.setText(getString(R.string.verify_phone_msg, phone));


        // Default back handling finishes the activity, which runs the finish override below and
        // its reverse slide.
        mBinding.btnBack.setOnClickListener(v -> super.onBackPressed());

        mBinding.btnVerify.setOnClickListener(v -> onValidateButtonClicked());

        // Runs on each onCreate, so a recreated activity starts a fresh verification, and a new
        // onCodeSent replaces the stored id.
        sendVerificationCodeToUser(phone);

        setPinViewListener();

    }

    /**
     * Turns the local number into international form by dropping its first character and prefixing
     * the +20 country code, so 0123456789 becomes +20123456789; the first character must therefore
     * be the leading zero. The 60-second timeout bounds how long Firebase waits to auto-read the
     * SMS.
     */
    private void sendVerificationCodeToUser(String phoneNumber) {
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(mAuth)
                        .setPhoneNumber("+20" + phoneNumber.substring(1))
                        .setTimeout(60L, TimeUnit.SECONDS)
                        .setActivity(this)
                        .setCallbacks(mCallbacks)
                        .build();
        // Returns at once; results arrive later through mCallbacks.
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    private final PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                // Fires on auto-retrieval or instant verification. Auto-retrieval only stores the
                // SMS code, so the user still has to press verify; instant verification has no
                // code, so its ready credential signs in at once.
                @Override
                public void onVerificationCompleted(@NonNull PhoneAuthCredential phoneAuthCredential) {
                    // A null from instant verification also replaces any earlier pin entry, so a
                    // later tap on verify falls back to the pin view text.
                    code = phoneAuthCredential.getSmsCode();
                    if (code == null)
                        signInByCredentials(phoneAuthCredential);

                }

                @Override
                public void onVerificationFailed(@NonNull FirebaseException e) {
                    // Every branch shows the exception text in a toast; the branches differ only
                    // in what is logged.
                    Log.d(TAG, "onVerificationFailed: " + e.toString());
                    if (e instanceof FirebaseAuthInvalidCredentialsException) {
                        Log.d(TAG, "Invalid Request  " + e.toString());
                        Toast.makeText(EnterPhoneValidationActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                    } else if (e instanceof FirebaseTooManyRequestsException) {
                        Log.d(TAG, "The SMS quota for the project has been exceeded " + e.toString());
                        Toast.makeText(EnterPhoneValidationActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(EnterPhoneValidationActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onCodeSent(@NonNull String verificationId, @NonNull PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                    super.onCodeSent(verificationId, forceResendingToken);
                    // Stored for verifyCode; without it a typed code cannot be turned into a
                    // credential.
                    verificationCodeBySystem = verificationId;

                }
            };

    /**
     * Pairs the stored verification id with the entered code; Firebase checks the pair only when
     * signInByCredentials submits it.
     */
    @SuppressWarnings("NullableProblems")
    private void verifyCode(String verificationCode) {
        PhoneAuthCredential credential =
                PhoneAuthProvider.getCredential(verificationCodeBySystem, verificationCode);
        signInByCredentials(credential);
    }

    @SuppressWarnings("NullableProblems")
    private void signInByCredentials(PhoneAuthCredential credential) {
        // The listener is scoped to the activity and removed when the activity stops, so a result
        // arriving after that is not delivered here.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(EnterPhoneValidationActivity.this, task -> {
                    if (task.isSuccessful()) {

                        // A missing extra reads as false, so this screen defaults to the reset
                        // path; the signup screen passes true and the forgot-password screen
                        // passes false.
                        if (intent.getBooleanExtra("INTENT_NEW_USER", false))
                            openRegisterActivity();
                        else
                            openResetPasswordActivity();
                    } else {
                        // A failed sign-in, such as a wrong code, is logged and shown to the user.
                        Log.d(TAG, "signInByCredentials: " + task.getException().getMessage());
                        Toast.makeText(this, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setPinViewListener() {
        // Each pin event copies the pin's current value into code, so the latest typing overrides
        // an auto-read code, and then closes the keyboard.
        mBinding.pinView.setPinViewEventListener((pinview, fromUser) -> {
            code = pinview.getValue();
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
    }

    private void onValidateButtonClicked() {
        // This checks the pin view text, but the code submitted is the code field. The two can
        // differ when auto-retrieval set code; with no code set, the pin view text is submitted.
        if (mBinding.pinView.getValue().isEmpty()) {
            Toast.makeText(this, getString(R.string.enter_otp_first), Toast.LENGTH_SHORT).show();
            return;
        }
        verificationCodeFormEditText = code != null ? code : mBinding.pinView.getValue();
        verifyCode(verificationCodeFormEditText);

    }


    private void openRegisterActivity() {
        // The phone is forwarded unchanged in its local form. This activity is not finished, so
        // back returns to it.
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("INTENT_PHONE_NUMBER", phone);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void openResetPasswordActivity() {
        Intent intent = new Intent(this, ResetPasswordActivity.class);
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
