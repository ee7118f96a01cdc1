/*
 * Binds a named player event type to the factory that creates its events, narrowing EventTypeImpl
 * to player events and the PlayerImpl target.
 */
package player.events;

import com.valsafen.android.api.event.player.PlayerEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import event.EventTypeImpl;
import player2.PlayerImpl;

public final class PlayerEventType<E extends PlayerEvent<E>> extends EventTypeImpl<E, PlayerImpl> {

    public PlayerEventType(String name, PlayerEventFactory eventFactory) {
        super(name, eventFactory);
    }

    /**
     * Same as the two-argument form, plus an alias name handed on to EventTypeImpl.
     */
    public PlayerEventType(String name, PlayerEventFactory eventFactory, String alias) {
        super(name, eventFactory, alias);
    }
}
