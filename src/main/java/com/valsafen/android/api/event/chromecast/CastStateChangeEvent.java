/*
 * Reports a change of cast state, carried as a PlayerCastState: unavailable, available, connecting
 * or connected.
 */
package com.valsafen.android.api.event.chromecast;

import com.valsafen.android.api.cast.chromecast.PlayerCastState;

/**
 * The Chromecast state changed.
 */
public interface CastStateChangeEvent extends ChromecastEvent {
    PlayerCastState getState();
}
