/*
 * Wraps a can-play notification that arrives from the JavaScript side as a typed Android event
 * carrying the playback position. The static FACTORY is the entry point. It receives the event
 * type and a JSON object of projected fields, parses the timestamp and the currentTime number from
 * that object, and builds an immutable event whose getter returns the stored time.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.CanPlayEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import json.JsonObjectWrapper;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import player2.PlayerImpl;
import events.PlayerEventBase;

/**
 * Emulates the CanPlayEvent on Android.
 */
@SuppressWarnings("ALL")
public final class PlayerCanPlayEvent extends PlayerEventBase<CanPlayEvent> implements CanPlayEvent
{
    /**
     * Set only by the constructor and returned unchanged by getCurrentTime; the factory fills it
     * from the projection's currentTime number.
     */
    private final double currentTime;

    public PlayerCanPlayEvent(EventType<CanPlayEvent> eventType, Date timestamp, double currentTime)
    {
        super(eventType, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime()
    {
        return currentTime;
    }

    public static final PlayerEventFactory<CanPlayEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            // The dispatcher must be a PlayerImpl; any other dispatcher makes this cast throw
            // ClassCastException before the event is built.
            final PlayerImpl playerImpl = (PlayerImpl)eventDispatcher;
            final JsonObjectWrapper projectionsAccessor = new JsonObjectWrapper(projections);
            // Unchecked cast: type arguments are erased at runtime, so nothing here verifies that
            // the incoming type really belongs to can-play events.
            final EventType<CanPlayEvent> theosEventType = (EventType<CanPlayEvent>) eventType;
            return new PlayerCanPlayEvent(theosEventType, DateUtil.parseDateFromJson(projections), projectionsAccessor.getDouble("currentTime"));
        }
    };
}
