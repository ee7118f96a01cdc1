package com.mm.expolive.firebaseservice;

/**
 * One entry under LINN_LIVE_SALE_NOW_ITEMS/Live_Sale_Now_Item_&lt;id&gt;: its value, a time stamp.
 */
public class ExpoFirebaseNowItems {
    private String timeStamp;

    public ExpoFirebaseNowItems() {
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
