package com.valsafen.android.api.cast.chromecast;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.chromecast.ChromecastEvent;
import com.valsafen.android.api.source.SourceDescription;

/**
 * The player's Chromecast session: its state, the device casted to and the last error.
 */
public interface Chromecast extends EventDispatcher<ChromecastEvent> {
    void start();

    void stop();

    void join();

    void leave();

    void setSource(SourceDescription source);

    boolean isCasting();

    PlayerCastState getState();

    CastError getError();

    String getReceiverName();
}
