/*
 * Turns a ready-state change from the player's JSON into an immutable event carrying a timestamp,
 * the playback position and the new ReadyState. FACTORY reads the raw fields and converts the
 * integer state with ReadyState.from. The constructor fixes the type to
 * PlayerEventTypes.READYSTATECHANGE.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.ReadyStateChangeEvent;
import com.valsafen.android.api.player.ReadyState;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import json.JsonObjectWrapper;
import events.PlayerEventBase;

public final class ReadyStateChangePlayerEvent extends PlayerEventBase<ReadyStateChangeEvent> implements ReadyStateChangeEvent {

    public final static PlayerEventFactory<ReadyStateChangeEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject jsonObj, EventDispatcher dispatcher) {
            final JsonObjectWrapper json = new JsonObjectWrapper(jsonObj);
            return new ReadyStateChangePlayerEvent(
                    DateUtil.parseDateFromJson(jsonObj),
                    jsonObj.optDouble("currentTime", 0.0d),
                    ReadyState.from(json.getInt("readyState"))
            );
        }
    };

    private final double currentTime;
    private final ReadyState readyState;

    public ReadyStateChangePlayerEvent(Date timestamp, double currentTime, ReadyState readyState) {
        super(PlayerEventTypes.READYSTATECHANGE, timestamp);
        this.currentTime = currentTime;
        this.readyState = readyState;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

    @Override
    public ReadyState getReadyState() {
        return readyState;
    }
}
