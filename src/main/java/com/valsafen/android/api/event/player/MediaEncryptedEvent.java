package com.valsafen.android.api.event.player;

/**
 * The player's media encrypted event.
 */
public interface MediaEncryptedEvent extends PlayerEvent<MediaEncryptedEvent> {
    double getCurrentTime();

    String getInitData();

    String getInitDataType();
}
