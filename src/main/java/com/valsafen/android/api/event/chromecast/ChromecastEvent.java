package com.valsafen.android.api.event.chromecast;

import com.valsafen.android.api.event.Event;

/**
 * An event of the player's Chromecast session.
 */
public interface ChromecastEvent<E extends ChromecastEvent> extends Event<E> {
}
