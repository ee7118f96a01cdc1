package com.valsafen.android.internal.event;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;

import event.AbstractEventBridge;

/**
 * Pairs the public dispatcher with a JavaScript reference and a bridge-side event dispatcher.
 */
public interface InternalEventDispatcher<E extends Event> extends EventDispatcher<E> {

    /**
     * Get the JavaScript reference of this dispatcher
     */
    String getJsRef();

    /**
     * Get the bridge specific event dispatcher
     */
    AbstractEventBridge getPlayerEventDispatcher();
}
