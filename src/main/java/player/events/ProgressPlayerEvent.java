/*
 * Turns a progress notification from the player's JSON into an immutable event with a timestamp
 * and playback position. FACTORY reads the fields and passes on the caller's event type. The
 * event's type is therefore whatever createEvent receives, rather than a fixed constant.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.ProgressEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import json.JsonObjectWrapper;
import events.PlayerEventBase;

public final class ProgressPlayerEvent extends PlayerEventBase<ProgressEvent> implements ProgressEvent {

    public final static PlayerEventFactory<ProgressEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject jsonObj, EventDispatcher dispatcher) {
            final JsonObjectWrapper json = new JsonObjectWrapper(jsonObj);
            return new ProgressPlayerEvent(eventType,
                    DateUtil.parseDateFromJson(jsonObj),
                    json.getDouble("currentTime")
            );
        }
    };

    /**
     * Read via getDouble in FACTORY; unlike the pause and ready-state events, there is no 0.0
     * fallback here.
     */
    private final double currentTime;

    public ProgressPlayerEvent(EventType type, Date timestamp, double currentTime) {
        super(type, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
