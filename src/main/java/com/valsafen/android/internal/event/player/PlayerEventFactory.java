/*
 * Narrows EventFactory to player events whose dispatcher type is PlayerImpl.
 */
package com.valsafen.android.internal.event.player;

import player2.PlayerImpl;

import com.valsafen.android.api.event.player.PlayerEvent;
import com.valsafen.android.internal.event.EventFactory;

public interface PlayerEventFactory<E extends PlayerEvent> extends EventFactory<E, PlayerImpl> {

}
