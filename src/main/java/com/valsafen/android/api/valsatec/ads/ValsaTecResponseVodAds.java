package com.valsafen.android.api.valsatec.ads;

/**
 * The ads of a preplay answer for an asset on demand.
 */
public interface ValsaTecResponseVodAds {
    ValsaTecResponseVodAdBreakOffset[] getBreakOffsets();

    ValsaTecResponseVodAdBreak[] getBreaks();

    ValsaTecResponseVodAdPlaceholder[] getPlaceholderOffsets();
}
