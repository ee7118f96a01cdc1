package com.valsafen.android.api.event.player;

/**
 * The player's loaded metadata event.
 */
public interface LoadedMetadataEvent extends PlayerEvent<LoadedMetadataEvent> {
    double getCurrentTime();
}
