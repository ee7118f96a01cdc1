/*
 * Represents a play notification as an immutable event with a timestamp and playback position.
 * FACTORY builds it from the bridge's JSON, and the constructor pins the type to
 * PlayerEventTypes.PLAY, so the eventType given to createEvent has no effect.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import json.JsonObjectWrapper;
import events.PlayerEventBase;

public final class PlayPlayerEvent extends PlayerEventBase<PlayEvent> implements PlayEvent {

    public final static PlayerEventFactory<PlayEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject jsonObj, EventDispatcher dispatcher) {
            final JsonObjectWrapper json = new JsonObjectWrapper(jsonObj);
            // Unlike the pause event, currentTime is read through the wrapper's getDouble with no
            // 0.0 fallback, so how a missing field is handled rests on JsonObjectWrapper.
            return new PlayPlayerEvent(DateUtil.parseDateFromJson(jsonObj), json.getDouble("currentTime"));
        }
    };

    private final double currentTime;

    public PlayPlayerEvent(Date timestamp, double currentTime) {
        super(PlayerEventTypes.PLAY, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
