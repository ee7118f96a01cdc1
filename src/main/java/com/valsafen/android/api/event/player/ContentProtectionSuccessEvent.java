package com.valsafen.android.api.event.player;

/**
 * The player's content protection success event.
 */
public interface ContentProtectionSuccessEvent extends PlayerEvent<ContentProtectionSuccessEvent> {
    String getMediaTrackType();
}
