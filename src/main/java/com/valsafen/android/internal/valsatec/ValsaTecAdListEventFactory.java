/*
 * Narrows EventFactory for ad list events, fixing its second type parameter to AdListImpl and
 * limiting events to ValsaTecAdListEvent subtypes.
 */
package com.valsafen.android.internal.valsatec;

import ads.AdListImpl;

import com.valsafen.android.api.event.valsatec.ValsaTecAdListEvent;
import com.valsafen.android.internal.event.EventFactory;

public interface ValsaTecAdListEventFactory<E extends ValsaTecAdListEvent> extends EventFactory<E, AdListImpl> {
}
