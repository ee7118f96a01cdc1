package com.mm.expolive.firebaseservice;

/**
 * The users/&lt;customerId&gt; record that AuthSignInListener writes after the anonymous sign-in;
 * the live sale writers read it to check that the customer is known before they write.
 */
public class ExpoFirebaseCommentUser {
    private String userId;
    private String name;
    private String userImagePath;

    public ExpoFirebaseCommentUser() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserImagePath() {
        return userImagePath;
    }

    public void setUserImagePath(String userImagePath) {
        this.userImagePath = userImagePath;
    }
}
