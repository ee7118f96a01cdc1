package com.valsafen.android.api.valsatec.ads;

/**
 * A place in an asset on demand kept for an ad.
 */
public interface ValsaTecResponseVodAdPlaceholder {
    int getAdsIndex();

    int getBreaksIndex();

    double getEndTime();

    double getStartTime();
}
