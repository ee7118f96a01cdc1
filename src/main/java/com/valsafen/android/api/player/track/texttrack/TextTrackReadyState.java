package com.valsafen.android.api.player.track.texttrack;

/**
 * How far a text track has loaded, in the order of its numeric value (0 to 3).
 */
public enum TextTrackReadyState {
    NONE,
    LOADING,
    LOADED,
    ERROR;

    /** The state with the given number; null for an unknown number. */
    public static TextTrackReadyState from(int value) {
        TextTrackReadyState[] states = values();
        return value >= 0 && value < states.length ? states[value] : null;
    }
}
