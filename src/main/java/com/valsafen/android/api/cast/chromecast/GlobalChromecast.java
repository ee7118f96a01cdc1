package com.valsafen.android.api.cast.chromecast;

/**
 * Starts and stops Chromecast sessions for the whole app.
 */
public interface GlobalChromecast {
    void startSession();

    void stopSession();
}
