package com.valsafen.android.api.ads;

/**
 * One encoding of a linear ad's video.
 */
public interface MediaFile {
    String getDelivery();

    int getHeight();

    String getResourceURI();

    String getType();

    int getWidth();
}
