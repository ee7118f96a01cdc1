package com.mm.expolive.firebaseservice;

/**
 * The users/&lt;customerId&gt; record as the order count check (OrderCountListener) reads it.
 */
public class ExpoFirebaseOrderCount extends ExpoFirebaseCommentUser {

    public ExpoFirebaseOrderCount() {
    }
}
