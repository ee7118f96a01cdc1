package com.valsafen.android.api.player;

/**
 * The media ready state of the player, in the order of its numeric value (0 to 4).
 */
public enum ReadyState {
    HAVE_NOTHING,
    HAVE_METADATA,
    HAVE_CURRENT_DATA,
    HAVE_FUTURE_DATA,
    HAVE_ENOUGH_DATA;

    public static ReadyState from(int value) {
        ReadyState[] states = values();
        return value >= 0 && value < states.length ? states[value] : HAVE_NOTHING;
    }
}
