/*
 * Turns a media-encrypted notification, received as JSON through the bridge, into an immutable
 * event carrying the playback position and the initialization data. The static FACTORY reads the
 * timestamp and three fields from the JSON and hands them to the constructor. The constructor
 * passes type and timestamp to PlayerEventBase and keeps the rest in final fields that the getters
 * return.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.MediaEncryptedEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import json.JsonObjectWrapper;
import events.PlayerEventBase;

public final class MediaEncryptedPlayerEvent extends PlayerEventBase<MediaEncryptedEvent> implements MediaEncryptedEvent {

    /**
     * The event type comes from the caller and is kept as is, rather than being fixed by the
     * constructor as in the play or pause events.
     */
    public final static PlayerEventFactory<MediaEncryptedEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject jsonObj, EventDispatcher dispatcher) {
            final JsonObjectWrapper json = new JsonObjectWrapper(jsonObj);
            return new MediaEncryptedPlayerEvent(eventType,
                    DateUtil.parseDateFromJson(jsonObj),
                    json.getDouble("currentTime"),
                    json.getString("initDataType"),
                    json.getString("initData")
            );
        }
    };

    private final double currentTime;
    private final String initDataType;
    /**
     * Held exactly as the string read from the JSON; nothing here decodes or checks it.
     */
    private final String initData;

    public MediaEncryptedPlayerEvent(EventType type, Date timestamp, double currentTime, String initDataType, String initData) {
        super(type, timestamp);
        this.currentTime = currentTime;
        this.initDataType = initDataType;
        this.initData = initData;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

    @Override
    public String getInitData() {
        return initData;
    }

    @Override
    public String getInitDataType() {
        return initDataType;
    }
}
