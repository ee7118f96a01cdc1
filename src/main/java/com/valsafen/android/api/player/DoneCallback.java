package com.valsafen.android.api.player;

/**
 * Told when a command has been run by the player.
 */
public interface DoneCallback {
    void handleResult();
}
