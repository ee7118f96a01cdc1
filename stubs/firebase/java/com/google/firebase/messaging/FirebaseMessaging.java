// Stands in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, not served here): hands out a token.
package com.google.firebase.messaging;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

/** Makes one registration token for the process, on first asking, and gives the same one after. */
public class FirebaseMessaging {
    private static FirebaseMessaging defaultInstance;

    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (defaultInstance == null) defaultInstance = new FirebaseMessaging();
        return defaultInstance;
    }

    /** "&lt;installation id&gt;:&lt;registration&gt;", both random URL-safe base64. */
    public synchronized Task<String> getToken() {
        if (token == null) token = randomPart(16) + ":" + randomPart(105);
        return Tasks.forResult(token);
    }

    /** Drops the current token; the next getToken() makes a new one. */
    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }

    private static String randomPart(int bytes) {
        byte[] b = new byte[bytes];
        new SecureRandom().nextBytes(b);
        return Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
