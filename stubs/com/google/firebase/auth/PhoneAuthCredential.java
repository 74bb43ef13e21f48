/*
 * Stand-in for Firebase Auth's phone credential (firebase-auth is not served): a verification id
 * and the SMS code offered for it.
 */
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {

    private final String mVerificationId;
    private final String mSmsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        mVerificationId = verificationId;
        mSmsCode = smsCode;
    }

    String getVerificationId() {
        return mVerificationId;
    }

    public String getSmsCode() {
        return mSmsCode;
    }
}
