package com.valsafen.android.api.event.vr;

import com.valsafen.android.api.event.Event;

/**
 * An event of the player's VR part.
 */
public interface VREvent<E extends VREvent> extends Event<E> {
}
