/*
 * Stand-in for Firebase Auth's phone provider (firebase-auth is not served). verifyPhoneNumber
 * makes a verification id and a random 6-digit code, keeps them in the FirebaseAuth instance and,
 * on the main looper, reports onCodeSent and then delivers the code as an SMS would reach the
 * device: logged with tag "FirebaseAuth" ("SMS to <phone>: <code>") and handed to
 * onVerificationCompleted, as auto-retrieval does.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.UUID;

public class PhoneAuthProvider {

    private static final String TAG = "FirebaseAuth";
    private static final SecureRandom RANDOM = new SecureRandom();

    private PhoneAuthProvider() {
    }

    /**
     * This always completes, even for an empty or malformed number; Firebase reports bad numbers
     * through onVerificationFailed, which is never called here.
     */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1_000_000));
        options.auth.addVerification(verificationId, code);
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
        main.post(() -> {
            Log.i(TAG, "SMS to " + options.phoneNumber + ": " + code);
            callbacks.onVerificationCompleted(new PhoneAuthCredential(verificationId, code));
        });
    }

    /** A null verification id gives a credential that fails sign-in. */
    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {

        ForceResendingToken() {
        }
    }
}
