/*
 * Represents player teardown as an event with no payload beyond its type and timestamp. The
 * FACTORY builds it from whatever type the dispatcher passes in.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.DestroyEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import jsbridge2.JsBridge;
import player2.PlayerImpl;
import events.PlayerEventBase;

/**
 * Emulates the DestroyEvent on Android.
 */
@SuppressWarnings("ALL")
public final class PlayerDestroyEvent extends PlayerEventBase<DestroyEvent> implements DestroyEvent
{
    public PlayerDestroyEvent(EventType eventType, Date timestamp)
    {
        super(eventType, timestamp);
    }

    public static final PlayerEventFactory<DestroyEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            final PlayerImpl playerImpl = (PlayerImpl)eventDispatcher;
            // The timestamp is the Android clock at creation, via new Date(). Unlike every other
            // factory in this package, this one reads nothing from the projections.
            return new PlayerDestroyEvent(eventType, new Date());
        }
    };
}
