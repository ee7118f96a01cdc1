package com.valsafen.android.api.event.valsatec;

import ads.ValsaTecImpl;

import com.valsafen.android.internal.event.EventFactory;

import event.EventTypeImpl;

/**
 * The self-referential bound ties each event to its own type. Events target a ValsaTecImpl,
 * and the processor argument is passed unchanged to EventTypeImpl.
 */
class ValsaTecEventTypeImpl<E extends ValsaTecEvent<E>> extends EventTypeImpl<E, ValsaTecImpl> {

    public ValsaTecEventTypeImpl(final String type, final EventFactory<E, ValsaTecImpl> factory) {
        super(type, factory);
    }

    public ValsaTecEventTypeImpl(final String type, final EventFactory<E, ValsaTecImpl> factory, final String processor) {
        super(type, factory, processor);
    }
}
