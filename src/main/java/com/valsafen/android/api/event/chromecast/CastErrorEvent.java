/*
 * Reports a Chromecast failure and carries the CastError with its code and description.
 */
package com.valsafen.android.api.event.chromecast;

import com.valsafen.android.api.cast.chromecast.CastError;

/**
 * A Chromecast error.
 */
public interface CastErrorEvent extends ChromecastEvent {
    CastError getError();
}
