package com.valsafen.android.api.message;

/**
 * Receives the messages the player page sends under one type.
 */
public interface MessageListener {
    void handleMessage(String message);
}
