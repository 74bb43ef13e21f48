/* Stand-in for Firebase Auth's credential base class (firebase-auth is not served). */
package com.google.firebase.auth;

/**
 * This lacks getProvider and getSignInMethod, which Firebase's AuthCredential declares.
 */
public abstract class AuthCredential {

    AuthCredential() {
    }
}
