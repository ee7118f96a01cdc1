/*
 * Narrows EventFactory for ad break events, fixing its second type parameter to AdBreakImpl and
 * limiting events to ValsaTecAdBreakEvent subtypes.
 */
package com.valsafen.android.internal.valsatec;

import ads.AdBreakImpl;

import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakEvent;
import com.valsafen.android.internal.event.EventFactory;

public interface ValsaTecAdBreakEventFactory<E extends ValsaTecAdBreakEvent> extends EventFactory<E, AdBreakImpl> {
}
