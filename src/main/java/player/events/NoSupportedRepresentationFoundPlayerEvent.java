/*
 * Builds a bare event signalling that no supported representation was found. Only its type and
 * timestamp are taken from the bridge call, and it carries no payload fields. FACTORY is the entry
 * point for JSON data, while the public constructor lets the event also be created directly.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.NoSupportedRepresentationFoundEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import json.JsonObjectWrapper;
import events.PlayerEventBase;

public final class NoSupportedRepresentationFoundPlayerEvent extends PlayerEventBase<NoSupportedRepresentationFoundEvent> implements NoSupportedRepresentationFoundEvent {

    public final static PlayerEventFactory<NoSupportedRepresentationFoundEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject jsonObj, EventDispatcher dispatcher) {
            final JsonObjectWrapper json = new JsonObjectWrapper(jsonObj);
            // Only the timestamp is read from the JSON object; the type is the one passed to
            // createEvent, unchanged.
            return new NoSupportedRepresentationFoundPlayerEvent(eventType,
                    DateUtil.parseDateFromJson(jsonObj)
            );
        }
    };

    public NoSupportedRepresentationFoundPlayerEvent(EventType type, Date timestamp) {
        super(type, timestamp);
    }
}
