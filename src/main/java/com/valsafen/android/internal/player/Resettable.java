package com.valsafen.android.internal.player;

/**
 * Something that drops what it follows when the player's source changes.
 */
public interface Resettable {
    void reset();
}
