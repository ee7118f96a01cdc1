/*
 * Represents a pause notification from the player as an immutable event holding the timestamp and
 * the playback position at the pause. FACTORY converts the bridge's JSON into the event, and the
 * constructor always sets the type to PlayerEventTypes.PAUSE.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PauseEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import json.JsonObjectWrapper;
import events.PlayerEventBase;

public final class PausePlayerEvent extends PlayerEventBase<PauseEvent> implements PauseEvent {

    public final static PlayerEventFactory<PauseEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject jsonObj, EventDispatcher dispatcher) {
            final JsonObjectWrapper json = new JsonObjectWrapper(jsonObj);
            // optDouble falls back to 0.0 when currentTime is absent or not numeric, so a pause
            // message without a position still yields an event. The eventType argument plays no
            // part, because the constructor fixes the type.
            return new PausePlayerEvent(DateUtil.parseDateFromJson(jsonObj), jsonObj.optDouble("currentTime", 0.0d));
        }
    };

    private final double currentTime;

    public PausePlayerEvent(Date timestamp, double currentTime) {
        super(PlayerEventTypes.PAUSE, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }
}
