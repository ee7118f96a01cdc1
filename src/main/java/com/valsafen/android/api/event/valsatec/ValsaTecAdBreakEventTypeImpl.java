/*
 * Ties ad break events to AdBreakImpl targets as an event type. Both constructors forward to
 * EventTypeImpl, and the second also passes a processor name.
 */
package com.valsafen.android.api.event.valsatec;

import ads.AdBreakImpl;

import com.valsafen.android.internal.event.EventFactory;

import event.EventTypeImpl;

class ValsaTecAdBreakEventTypeImpl<E extends ValsaTecAdBreakEvent> extends EventTypeImpl<E, AdBreakImpl> {

    public ValsaTecAdBreakEventTypeImpl(final String type, final EventFactory<E, AdBreakImpl> factory) {
        super(type, factory);
    }

    public ValsaTecAdBreakEventTypeImpl(final String type, final EventFactory<E, AdBreakImpl> factory, final String processor) {
        super(type, factory, processor);
    }
}
