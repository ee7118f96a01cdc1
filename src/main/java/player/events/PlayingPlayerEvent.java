/*
 * Represents a playing notification as an immutable event with a timestamp and playback position.
 * FACTORY reads both values from the bridge's JSON. The constructor fixes the type to
 * PlayerEventTypes.PLAYING, whatever eventType the factory receives.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.PlayingEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import json.JsonObjectWrapper;
import events.PlayerEventBase;

public final class PlayingPlayerEvent extends PlayerEventBase<PlayingEvent> implements PlayingEvent {

    public final static PlayerEventFactory<PlayingEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject jsonObj, EventDispatcher dispatcher) {
            final JsonObjectWrapper json = new JsonObjectWrapper(jsonObj);
            return new PlayingPlayerEvent(DateUtil.parseDateFromJson(jsonObj), json.getDouble("currentTime"));
        }
    };

    /**
     * Playback position from the JSON currentTime field, stored as sent with no conversion and
     * returned unchanged by getCurrentTime.
     */
    private final double currentTime;

    public PlayingPlayerEvent(Date timestamp, double currentTime) {
        super(PlayerEventTypes.PLAYING, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
