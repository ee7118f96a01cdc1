package com.valsafen.android.internal.event.ads;

import com.valsafen.android.api.event.ads.AdEvent;
import com.valsafen.android.internal.event.EventFactory;

import ads.model.AdsImpl;
import event.EventTypeImpl;

/**
 * An event type of the player's ads, dispatched by AdsImpl.
 */
public final class AdsEventTypeImpl<E extends AdEvent<E>> extends EventTypeImpl<E, AdsImpl> {
    public AdsEventTypeImpl(String name, EventFactory<E, AdsImpl> eventFactory) {
        super(name, eventFactory);
    }
}
