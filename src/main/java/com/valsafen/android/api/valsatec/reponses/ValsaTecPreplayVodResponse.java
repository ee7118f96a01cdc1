package com.valsafen.android.api.valsatec.reponses;

import com.valsafen.android.api.valsatec.ads.ValsaTecResponseVodAds;

/**
 * The preplay answer for an asset on demand, with its ads.
 */
public interface ValsaTecPreplayVodResponse extends ValsaTecPreplayBaseResponse {
    ValsaTecResponseVodAds getAds();

    String getInterstitialURL();
}
