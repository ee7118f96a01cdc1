// Stands in for com.google.firebase.database.Transaction (Firebase Realtime Database, not served here).
package com.google.firebase.database;

/** A read-modify-write at one location, run by DatabaseReference.runTransaction. */
public class Transaction {
    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    public static class Result {
        final MutableData data;

        Result(MutableData data) {
            this.data = data;
        }
    }

    public static Result success(MutableData resultData) {
        return new Result(resultData);
    }

    public static Result abort() {
        return new Result(null);
    }
}
