package com.valsafen.android.api;

import com.valsafen.android.api.ads.AdsConfiguration;

/**
 * The settings a player view is created with.
 */
public final class ValsaFenConfig {
    private final AdsConfiguration ads;

    public ValsaFenConfig(AdsConfiguration ads) {
        this.ads = ads;
    }

    /** The ads settings; null when the player has none. */
    public AdsConfiguration getAds() {
        return ads;
    }
}
