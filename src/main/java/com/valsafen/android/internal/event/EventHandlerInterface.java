package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;

/**
 * Common type of the client listeners and the internal processors the event bridge keeps per event type.
 */
public interface EventHandlerInterface<E extends Event> {
}
