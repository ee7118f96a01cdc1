/*
 * Extends the handler contract with handling an event together with wrapped JSON.
 */
package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;

import json.JsonObjectWrapper;

public interface EventProcessor<E extends Event> extends EventHandlerInterface<E> {

    void handle(E event, JsonObjectWrapper eventJson);

}
