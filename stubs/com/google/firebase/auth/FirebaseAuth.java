/*
 * Stand-in for Firebase Auth (firebase-auth is not served; phone sign-in is a sign-in service). It
 * keeps the code sent for each verification id and signs in a phone credential only when its code
 * is the one sent for its id.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, String> mSentCodes = new ConcurrentHashMap<>();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    void addVerification(String verificationId, String code) {
        mSentCodes.put(verificationId, code);
    }

    /**
     * Only phone credentials can sign in here, and the Task is already complete.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String id = phone.getVerificationId();
            String sent = id == null ? null : mSentCodes.get(id);
            if (sent != null && sent.equals(phone.getSmsCode())) {
                return Tasks.forResult(new AuthResult() {
                });
            }
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                "The sms verification code used to create the phone auth credential is invalid."));
    }
}
