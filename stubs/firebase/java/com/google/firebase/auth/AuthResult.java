// Stands in for com.google.firebase.auth.AuthResult (Firebase Auth, not served here).
package com.google.firebase.auth;

/** What a sign-in task completes with. */
public interface AuthResult {

    FirebaseUser getUser();
}
