package com.mm.expolive.firebaseservice;

/**
 * The users/&lt;customerId&gt; record as the finish status check (FinishStatusChecker) reads it.
 */
public class ExpoFirebaseFinishStatus extends ExpoFirebaseCommentUser {

    public ExpoFirebaseFinishStatus() {
    }
}
