package com.valsafen.android.api.event.player;

/**
 * The player's playing event.
 */
public interface PlayingEvent extends PlayerEvent<PlayingEvent> {
    double getCurrentTime();
}
