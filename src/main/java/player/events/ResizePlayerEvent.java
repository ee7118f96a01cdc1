/*
 * Reports a change in the player's dimensions as an immutable event with a timestamp, playback
 * position, width and height. FACTORY reads these four values from the bridge's JSON. The
 * constructor fixes the type to PlayerEventTypes.RESIZE.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.ResizeEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import json.JsonObjectWrapper;
import events.PlayerEventBase;

public final class ResizePlayerEvent extends PlayerEventBase<ResizeEvent> implements ResizeEvent {

    public final static PlayerEventFactory<ResizeEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject jsonObj, EventDispatcher dispatcher) {
            final JsonObjectWrapper json = new JsonObjectWrapper(jsonObj);
            // The constructor takes width before height, matching the order read here; since both
            // are ints, swapping them would compile and silently transpose the size.
            return new ResizePlayerEvent(
                    DateUtil.parseDateFromJson(jsonObj),
                    json.getDouble("currentTime"),
                    json.getInt("width"),
                    json.getInt("height")
            );
        }
    };

    private final double currentTime;
    private final int width;
    /**
     * Width and height are stored as received, with no range check, so zero or negative values
     * from the JSON pass straight to the getters.
     */
    private final int height;

    public ResizePlayerEvent(Date timestamp, double currentTime, int width, int height) {
        super(PlayerEventTypes.RESIZE, timestamp);
        this.currentTime = currentTime;
        this.width = width;
        this.height = height;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }
}
