package com.mm.expolive.firebaseservice;

/**
 * One entry of LIVE_SALE_EVENT_&lt;id&gt;/Live_Sale_Block_Users: the blocked customer's id and
 * name, and the time BlockUserListener stored it.
 */
public class ExpoFirebaseCommentBlockUser {
    private String userId;
    private String name;
    private String time;

    public ExpoFirebaseCommentBlockUser() {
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
