/*
 * Reports a resize with the integer width and height and the current playback time.
 */
package com.valsafen.android.api.event.player;

/**
 * The player's resize event.
 */
public interface ResizeEvent extends PlayerEvent<ResizeEvent> {
    double getCurrentTime();

    int getHeight();

    int getWidth();
}
