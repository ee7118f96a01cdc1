/*
 * Event type for ad break list events acting on AdBreakListImpl. The constructors only delegate to
 * EventTypeImpl, with or without a processor name.
 */
package com.valsafen.android.api.event.valsatec;

import ads.AdBreakListImpl;

import com.valsafen.android.internal.event.EventFactory;

import event.EventTypeImpl;

class ValsaTecAdBreakListEventTypeImpl<E extends ValsaTecAdBreakListEvent> extends EventTypeImpl<E, AdBreakListImpl> {

    public ValsaTecAdBreakListEventTypeImpl(final String type, final EventFactory<E, AdBreakListImpl> factory) {
        super(type, factory);
    }

    public ValsaTecAdBreakListEventTypeImpl(final String type, final EventFactory<E, AdBreakListImpl> factory, final String processor) {
        super(type, factory, processor);
    }
}
