package com.valsafen.android.api.event.player;

/**
 * The player's presentation mode change.
 */
public interface PresentationModeChange extends PlayerEvent<PresentationModeChange> {
}
