package com.valsafen.android.api.valsatec.ads;

/**
 * Where an ad break sits in an asset on demand.
 */
public interface ValsaTecResponseVodAdBreakOffset {
    int getIndex();

    double getTimeOffset();
}
