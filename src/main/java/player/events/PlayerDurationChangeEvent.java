/*
 * Carries a new media duration reported from JavaScript as a boxed Double. The FACTORY keeps the
 * incoming event type, parses the timestamp from the projections, and reads duration directly with
 * JSONObject.optDouble.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.DurationChangeEvent;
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
 * Represents the DurationChange event.
 */
public final class PlayerDurationChangeEvent extends PlayerEventBase<DurationChangeEvent> implements DurationChangeEvent
{
    /**
     * Boxed, but the factory always supplies a value, because optDouble returns a primitive that
     * is autoboxed on the way in.
     */
    private final Double duration;

    public PlayerDurationChangeEvent(EventType eventType, Date timestamp, Double duration)
    {
        super(eventType, timestamp);
        this.duration = duration;
    }

    @Override
    public Double getDuration()
    {
        return duration;
    }

    public static final PlayerEventFactory<DurationChangeEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            final PlayerImpl playerImpl = (PlayerImpl)eventDispatcher;
            final JsonObjectWrapper projectionsAccessor = new JsonObjectWrapper(projections);
            // optDouble yields NaN when duration is absent or not numeric: {"duration": 120.5}
            // gives 120.5, and {} gives NaN.
            return new PlayerDurationChangeEvent(eventType, DateUtil.parseDateFromJson(projections), projections.optDouble("duration"));
        }
    };
}
