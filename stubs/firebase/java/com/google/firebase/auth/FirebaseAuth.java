// Stands in for com.google.firebase.auth.FirebaseAuth (Firebase Auth, not served here): a plain local sign-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/** Keeps the signed-in user in memory for the process; anonymous sign-in always succeeds. */
public class FirebaseAuth {
    private static FirebaseAuth defaultInstance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (defaultInstance == null) defaultInstance = new FirebaseAuth();
        return defaultInstance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Keeps a user who is already signed in; otherwise signs in a new one with a fresh uid. */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null) currentUser = new FirebaseUser(this, UUID.randomUUID().toString().replace("-", ""));
        FirebaseUser user = currentUser;
        return Tasks.forResult(() -> user);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    synchronized void deleted(FirebaseUser user) {
        if (currentUser == user) currentUser = null;
    }
}
