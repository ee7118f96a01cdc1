/*
 * Defines the two Chromecast event types. Each is an EventTypeImpl bound to ChromecastImpl that
 * pairs the JavaScript event name with the factory that builds the matching Java event.
 */
package com.valsafen.android.api.event.chromecast;

import com.valsafen.android.api.event.EventType;

import app.cast.chromecast.ChromecastImpl;
import chromecast.event.ChromecastErrorEvent;
import chromecast.event.ChromecastStateChangeEvent;
import event.EventTypeImpl;

/**
 * The events of the player's Chromecast session.
 */
public class ChromecastEventTypes {
    public final static EventType<CastStateChangeEvent> STATECHANGE = new EventTypeImpl<CastStateChangeEvent, ChromecastImpl>("statechange", ChromecastStateChangeEvent.FACTORY);

    public final static EventType<CastErrorEvent> ERROR = new EventTypeImpl<CastErrorEvent, ChromecastImpl>("error", ChromecastErrorEvent.FACTORY);
}
