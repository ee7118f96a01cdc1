package com.valsafen.android.api.cast.chromecast;

/**
 * The player's cast state, by the state name the JavaScript player reports (upper-cased).
 */
public enum PlayerCastState {
    UNAVAILABLE,
    AVAILABLE,
    CONNECTING,
    CONNECTED
}
