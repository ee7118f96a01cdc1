package com.valsafen.android.api.valsatec;

/**
 * The server-side ad integration of the player.
 */
public interface ValsaTec {
}
