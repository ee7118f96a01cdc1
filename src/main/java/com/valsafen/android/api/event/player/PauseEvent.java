package com.valsafen.android.api.event.player;

/**
 * The player's pause event.
 */
public interface PauseEvent extends PlayerEvent<PauseEvent> {
    double getCurrentTime();
}
