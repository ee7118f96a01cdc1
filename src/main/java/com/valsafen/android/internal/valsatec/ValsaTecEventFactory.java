/*
 * Narrows EventFactory for top-level ValsaTec events, fixing its second type parameter to
 * ValsaTecImpl and limiting events to ValsaTecEvent subtypes.
 */
package com.valsafen.android.internal.valsatec;

import ads.ValsaTecImpl;

import com.valsafen.android.api.event.valsatec.ValsaTecEvent;
import com.valsafen.android.internal.event.EventFactory;

public interface ValsaTecEventFactory<E extends ValsaTecEvent> extends EventFactory<E, ValsaTecImpl> {
}
