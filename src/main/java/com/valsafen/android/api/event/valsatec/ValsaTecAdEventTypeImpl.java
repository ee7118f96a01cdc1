/*
 * Event type binding ad events to AdImpl targets. Each constructor hands its arguments straight to
 * EventTypeImpl, and one of them adds a processor name.
 */
package com.valsafen.android.api.event.valsatec;

import ads.AdImpl;

import com.valsafen.android.internal.event.EventFactory;

import event.EventTypeImpl;

class ValsaTecAdEventTypeImpl<E extends ValsaTecAdEvent> extends EventTypeImpl<E, AdImpl> {

    public ValsaTecAdEventTypeImpl(final String type, final EventFactory<E, AdImpl> factory) {
        super(type, factory);
    }

    public ValsaTecAdEventTypeImpl(final String type, final EventFactory<E, AdImpl> factory, final String processor) {
        super(type, factory, processor);
    }
}
