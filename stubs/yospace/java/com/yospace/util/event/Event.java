// Stand-in for the Yospace SDK (not served): an event carrying its payload.
package com.yospace.util.event;

public class Event<T> {
    private final T payload;

    public Event(T payload) {
        this.payload = payload;
    }

    public T getPayload() {
        return payload;
    }
}
