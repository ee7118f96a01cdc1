/*
 * Event type for ad list events whose target is AdListImpl. Both constructors just call
 * EventTypeImpl, one of them with an extra processor name.
 */
package com.valsafen.android.api.event.valsatec;

import ads.AdListImpl;

import com.valsafen.android.internal.event.EventFactory;

import event.EventTypeImpl;

class ValsaTecAdListEventTypeImpl<E extends ValsaTecAdListEvent> extends EventTypeImpl<E, AdListImpl> {

    public ValsaTecAdListEventTypeImpl(final String type, final EventFactory<E, AdListImpl> factory) {
        super(type, factory);
    }

    public ValsaTecAdListEventTypeImpl(final String type, final EventFactory<E, AdListImpl> factory, final String processor) {
        super(type, factory, processor);
    }
}
