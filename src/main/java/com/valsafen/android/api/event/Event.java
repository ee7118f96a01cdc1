package com.valsafen.android.api.event;

import java.util.Date;

/**
 * An event dispatched by the player or one of its parts: its type and the time it was fired.
 */
public interface Event<E extends Event> {
    Date getDate();

    EventType<E> getType();
}
