/*
 * A plain bean for the Realtime Database's object mapping. The public no-argument constructor and
 * the get and set pairs let the database build it from a snapshot and write it back. Each property
 * name follows its getter, so getBlockStatus maps to "blockStatus".
 */
package com.mm.expolive.firebaseservice;

/**
 * One entry of LIVE_SALE_EVENT_&lt;id&gt;/Live_Sale_Comments, as LiveSaleSession.postComment pushes
 * it (a LiveSaleCommentVo) and loadComments reads it back.
 */
public class ExpoFirebaseComment {
    private String userId;
    private String userImagePath;
    private String name;
    private String comment;
    private String time;
    private boolean blockStatus;
    /**
     * Keeps 1 when the stored entry has no userlvl field, since the mapper only calls setters for
     * fields that are present.
     */
    private int userlvl = 1;

    /**
     * Needed by the mapper to create the object before it fills in the fields.
     */
    public ExpoFirebaseComment() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserImagePath() {
        return userImagePath;
    }

    public void setUserImagePath(String userImagePath) {
        this.userImagePath = userImagePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean getBlockStatus() {
        return blockStatus;
    }

    public void setBlockStatus(boolean blockStatus) {
        this.blockStatus = blockStatus;
    }

    public int getUserlvl() {
        return userlvl;
    }

    public void setUserlvl(int userlvl) {
        this.userlvl = userlvl;
    }
}
