/*
 * Turns a can-play-through notification from JavaScript into a typed event holding the playback
 * position and a timestamp. The FACTORY passes the incoming type on unchanged through an unchecked
 * cast. It reads currentTime as a double through the JSON wrapper and takes the timestamp from
 * DateUtil, and the constructor stores both in final fields.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.CanPlayThroughEvent;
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
 * Emulates the CanPlayThroughEvent on Android.
 */
@SuppressWarnings("ALL")
public final class PlayerCanPlayThroughEvent extends PlayerEventBase<CanPlayThroughEvent> implements CanPlayThroughEvent
{
    /**
     * Position supplied by the factory from the currentTime projection; final, so it never changes
     * after construction.
     */
    private final double currentTime;

    public PlayerCanPlayThroughEvent(EventType<CanPlayThroughEvent> eventType, Date timestamp, double currentTime)
    {
        super(eventType, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime()
    {
        return currentTime;
    }

    public static final PlayerEventFactory<CanPlayThroughEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            // Requires a PlayerImpl dispatcher; passing any other dispatcher fails here with
            // ClassCastException.
            final PlayerImpl playerImpl = (PlayerImpl)eventDispatcher;
            final JsonObjectWrapper projectionsAccessor = new JsonObjectWrapper(projections);
            final EventType<CanPlayThroughEvent> theosEventType = (EventType<CanPlayThroughEvent>) eventType;
            // The timestamp and the position both come from the same projections object, so both
            // reflect the JavaScript payload rather than the Android clock.
            return new PlayerCanPlayThroughEvent(theosEventType, DateUtil.parseDateFromJson(projections), projectionsAccessor.getDouble("currentTime"));
        }
    };
}
