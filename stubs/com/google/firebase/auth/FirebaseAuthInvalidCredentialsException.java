/*
 * Stand-in for Firebase Auth's invalid-credential exception (firebase-auth is not served): a
 * phone credential whose code is not the one sent for its verification id.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * This extends FirebaseException directly and has no getErrorCode, unlike Firebase's, which
 * extends FirebaseAuthException.
 */
public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
