package com.valsafen.android.api.event.yospace;

import com.valsafen.android.api.event.Event;

/**
 * An event of the player's Yospace integration.
 */
public interface YospaceEvent<E extends Event> extends Event<E> {
}
