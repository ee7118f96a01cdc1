/*
 * Builds an event from its JSON form, given the bridge, its event type and a dispatcher, with
 * generics tying event and dispatcher types together.
 */
package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;

import event.EventTypeImpl;

import org.json.JSONObject;

import jsbridge2.JsBridge;

public interface EventFactory<E extends Event, D extends EventDispatcher> {

    E createEvent(JsBridge jsBridge, EventTypeImpl<E, D> type, JSONObject event, D dispatcher);

}
