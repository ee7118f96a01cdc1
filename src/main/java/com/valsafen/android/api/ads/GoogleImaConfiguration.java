package com.valsafen.android.api.ads;

/**
 * How the player shows Google IMA ads.
 */
public final class GoogleImaConfiguration {
    private final boolean useNativeIma;

    public GoogleImaConfiguration(boolean useNativeIma) {
        this.useNativeIma = useNativeIma;
    }

    /** Whether ads are played by the native IMA SDK rather than in the web player. */
    public boolean usingNativeIma() {
        return useNativeIma;
    }
}
