package com.valsafen.android.api.player;

/**
 * Receives the answer to a request made on the player.
 */
public interface RequestCallback<T> {
    void handleResult(T result);
}
