package com.valsafen.android.api.event.player;

/**
 * The player's rate change event.
 */
public interface RateChangeEvent extends PlayerEvent<RateChangeEvent> {
    double getCurrentTime();

    double getPlaybackRate();
}
