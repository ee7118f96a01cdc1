package com.valsafen.android.api.valsatec.ads;

import java.util.HashMap;

/**
 * An ad break in a preplay answer for an asset on demand.
 */
public interface ValsaTecResponseVodAdBreak {
    ValsaTecResponseVodAd[] getAds();

    double getDuration();

    HashMap<String, String[]> getEvents();

    ValsaTecResponseVodAdBreakPosition getPosition();

    double getTimeOffset();

    ValsaTecResponseVodAdBreakType getType();
}
