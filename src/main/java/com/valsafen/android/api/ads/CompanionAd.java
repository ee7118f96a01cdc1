package com.valsafen.android.api.ads;

/**
 * An ad shown beside the video while its ad plays.
 */
public interface CompanionAd {
    String getAdSlotId();

    String getAltText();

    String getClickThrough();

    int getHeight();

    String getResourceURI();

    String getType();

    int getWidth();
}
