package com.valsafen.android.api.cast;

import com.valsafen.android.api.cast.chromecast.GlobalChromecast;

/**
 * Casting for the whole app.
 */
public interface GlobalCast {
    GlobalChromecast getChromeCast();
}
