package com.valsafen.android.api.event.valsatec;

import com.valsafen.android.api.event.Event;

/**
 * An event of the player's ad-insertion server integration.
 */
public interface ValsaTecEvent<E extends ValsaTecEvent> extends Event<E> {
}
