package com.valsafen.android.api.player.track.texttrack.cue;

/**
 * A cue of a date range text track.
 */
public interface DateRangeCue extends TextTrackCue {
    /**
     * The date range's own attributes.
     */
    interface CustomAttributes {
    }
}
