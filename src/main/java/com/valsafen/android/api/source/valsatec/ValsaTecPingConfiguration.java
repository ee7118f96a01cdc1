/*
 * Holds which pings to send as three immutable flags. Instances come only from the nested Builder,
 * because the constructor is private.
 */
package com.valsafen.android.api.source.valsatec;

/**
 * Which pings the player sends the ad-insertion server while a source plays.
 */
public class ValsaTecPingConfiguration {
    private final boolean linearAdData;
    private final boolean adImpressions;
    private final boolean freeWheelVideoViews;

    private ValsaTecPingConfiguration(boolean linearAdData, boolean adImpressions, boolean freeWheelVideoViews) {
        this.linearAdData = linearAdData;
        this.adImpressions = adImpressions;
        this.freeWheelVideoViews = freeWheelVideoViews;
    }

    /**
     * Every flag starts false. build copies the builder's current values into a new configuration,
     * and the fields are final, so a configuration that has been built never changes afterwards.
     */
    public static class Builder {
        private boolean linearAdData = false;
        private boolean adImpressions = false;
        private boolean freeWheelVideoViews = false;

        public ValsaTecPingConfiguration build() {
            return new ValsaTecPingConfiguration(linearAdData, adImpressions, freeWheelVideoViews);
        }
    }
}
