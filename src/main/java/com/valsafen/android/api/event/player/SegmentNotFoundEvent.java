package com.valsafen.android.api.event.player;

/**
 * The player's segment not found event.
 */
public interface SegmentNotFoundEvent extends PlayerEvent<SegmentNotFoundEvent> {
    String getError();

    int getRetryCount();

    double getSegmentStartTime();
}
