package com.mm.expolive.firebaseservice;

/**
 * The users/&lt;customerId&gt; record as the like count check (LikeCountChecker) reads it.
 */
public class ExpoFirebaseLikeCount extends ExpoFirebaseCommentUser {

    public ExpoFirebaseLikeCount() {
    }
}
