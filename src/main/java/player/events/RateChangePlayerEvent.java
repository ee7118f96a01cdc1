/*
 * Captures a playback-rate change as an immutable event holding the timestamp, the playback
 * position and the new rate. FACTORY reads all three values from the bridge's JSON. The
 * constructor pins the type to PlayerEventTypes.RATECHANGE, so the eventType given to createEvent
 * is not used.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.RateChangeEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import json.JsonObjectWrapper;
import events.PlayerEventBase;

public final class RateChangePlayerEvent extends PlayerEventBase<RateChangeEvent> implements RateChangeEvent {

    public final static PlayerEventFactory<RateChangeEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject jsonObj, EventDispatcher dispatcher) {
            final JsonObjectWrapper json = new JsonObjectWrapper(jsonObj);
            // Argument order matters: currentTime comes before playbackRate, and both are doubles,
            // so swapping them would still compile.
            return new RateChangePlayerEvent(
                    DateUtil.parseDateFromJson(jsonObj),
                    json.getDouble("currentTime"),
                    json.getDouble("playbackRate")
            );
        }
    };

    private final double currentTime;
    /**
     * Rate as sent in playbackRate, stored without checks; for example, 2.0 stays 2.0, and zero or
     * negative values pass through unchanged.
     */
    private final double playbackRate;

    public RateChangePlayerEvent(Date timestamp, double currentTime, double playbackRate) {
        super(PlayerEventTypes.RATECHANGE, timestamp);
        this.currentTime = currentTime;
        this.playbackRate = playbackRate;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

    @Override
    public double getPlaybackRate() {
        return playbackRate;
    }
}
