package com.valsafen.android.api.event.player;

/**
 * The player's ended event.
 */
public interface EndedEvent extends PlayerEvent<EndedEvent> {
    double getCurrentTime();
}
