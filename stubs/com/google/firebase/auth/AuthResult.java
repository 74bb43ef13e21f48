/* Stand-in for Firebase Auth's sign-in result (firebase-auth is not served); nothing is read from it. */
package com.google.firebase.auth;

/**
 * Empty here; Firebase's AuthResult has getUser and getCredential.
 */
public interface AuthResult {
}
