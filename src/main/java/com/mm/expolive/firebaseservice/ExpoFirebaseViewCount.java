package com.mm.expolive.firebaseservice;

/**
 * The users/&lt;customerId&gt; record as the view count check (LiveSaleSession.updateViewCount) reads it.
 */
public class ExpoFirebaseViewCount extends ExpoFirebaseCommentUser {

    public ExpoFirebaseViewCount() {
    }
}
