package com.valsafen.android.api.source.addescription;

/**
 * An ad to schedule: where its VAST or VMAP document is and when it plays.
 */
public class AdDescription {
    private final String sources;
    private final String timeOffset;

    public AdDescription(String sources, String timeOffset) {
        this.sources = sources;
        this.timeOffset = timeOffset;
    }
}
