/*
 * Immutable ads settings holding one Google IMA configuration.
 */
package com.valsafen.android.api.ads;

/**
 * The player's ads settings.
 */
public final class AdsConfiguration {
    private final GoogleImaConfiguration googleImaConfiguration;

    public AdsConfiguration(GoogleImaConfiguration googleImaConfiguration) {
        this.googleImaConfiguration = googleImaConfiguration;
    }

    /**
     * Returns what the constructor was given; a null passed in comes back as null.
     */
    public GoogleImaConfiguration googleImaConfiguration() {
        return googleImaConfiguration;
    }
}
