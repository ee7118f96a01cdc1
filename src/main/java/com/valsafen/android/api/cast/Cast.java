/*
 * Exposes the Chromecast handle and whether the player is casting now.
 */
package com.valsafen.android.api.cast;

import com.valsafen.android.api.cast.chromecast.Chromecast;

/**
 * The player's casting.
 */
public interface Cast {
    Chromecast getChromecast();

    boolean isCasting();
}
