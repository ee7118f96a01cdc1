package com.valsafen.android.api.event;

/**
 * The type of an event, known by the name the JavaScript player fires it under.
 */
public interface EventType<E extends Event> {
    String getName();
}
