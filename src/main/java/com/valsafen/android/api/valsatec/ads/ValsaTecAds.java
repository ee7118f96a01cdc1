package com.valsafen.android.api.valsatec.ads;

/**
 * The ads of a source played through the ad-insertion server.
 */
public interface ValsaTecAds {
    ValsaTecAdBreakList getAdBreaks();

    ValsaTecAdBreak getCurrentAdBreak();

    ValsaTecAdList getCurrentAds();

    void skip();
}
