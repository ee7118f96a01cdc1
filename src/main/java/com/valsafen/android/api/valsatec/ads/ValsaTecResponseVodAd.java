package com.valsafen.android.api.valsatec.ads;

import java.util.HashMap;

/**
 * An ad of an ad break in a preplay answer for an asset on demand.
 */
public interface ValsaTecResponseVodAd {
    String getApiFramework();

    ValsaTecResponseVodAd[] getCompanions();

    String getCreative();

    double getDuration();

    HashMap<String, String[]> getEvents();

    HashMap<String, Object>[] getExtensions();

    HashMap<String, String> getFw_parameters();

    double getHeight();

    String getMimeType();

    double getWidth();
}
