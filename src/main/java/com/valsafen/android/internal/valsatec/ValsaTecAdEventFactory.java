/*
 * Narrows EventFactory for single-ad events, fixing its second type parameter to AdImpl and
 * limiting events to ValsaTecAdEvent subtypes.
 */
package com.valsafen.android.internal.valsatec;

import ads.AdImpl;

import com.valsafen.android.api.event.valsatec.ValsaTecAdEvent;
import com.valsafen.android.internal.event.EventFactory;

public interface ValsaTecAdEventFactory<E extends ValsaTecAdEvent> extends EventFactory<E, AdImpl> {
}
