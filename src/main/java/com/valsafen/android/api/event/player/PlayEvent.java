package com.valsafen.android.api.event.player;

/**
 * The player's play event.
 */
public interface PlayEvent extends PlayerEvent<PlayEvent> {
    double getCurrentTime();
}
