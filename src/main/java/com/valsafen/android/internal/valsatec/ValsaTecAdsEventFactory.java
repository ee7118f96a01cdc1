/*
 * Narrows EventFactory for ad break list events, fixing its second type parameter to
 * AdBreakListImpl and limiting events to ValsaTecAdBreakListEvent subtypes.
 */
package com.valsafen.android.internal.valsatec;

import ads.AdBreakListImpl;

import com.valsafen.android.api.event.valsatec.ValsaTecAdBreakListEvent;
import com.valsafen.android.internal.event.EventFactory;

public interface ValsaTecAdsEventFactory<E extends ValsaTecAdBreakListEvent> extends EventFactory<E, AdBreakListImpl> {
}
