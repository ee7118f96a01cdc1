// Stand-in for the Yospace SDK (not served): receives the events of an event source.
package com.yospace.util.event;

public interface EventListener<T> {
    void handle(Event<T> event);
}
