package com.valsafen.android.api.event.player;

/**
 * The player's loaded data event.
 */
public interface LoadedDataEvent extends PlayerEvent<LoadedDataEvent> {
    String getCurrentTime();
}
