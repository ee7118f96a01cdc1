package com.valsafen.android.api.event.player;

/**
 * The player's can play through event.
 */
public interface CanPlayThroughEvent extends PlayerEvent<CanPlayThroughEvent> {
    double getCurrentTime();
}
