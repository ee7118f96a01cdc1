package events;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.PlayerEvent;

import java.util.Date;

import event.BaseEvent;

/**
 * Base of the player's events: the type and the time the JavaScript player fired it.
 */
public abstract class PlayerEventBase<E extends PlayerEvent<E>> extends BaseEvent<E> implements PlayerEvent<E> {

    public PlayerEventBase(EventType<E> type, Date date) {
        super(type, date);
    }
}
