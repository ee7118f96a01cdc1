/*
 * Wraps a presentation-mode change reported by the player into an event that carries only its type
 * and timestamp. FACTORY takes both from the bridge call, passing the caller's type through. The
 * event class itself holds no mode value.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.PresentationModeChange;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import events.PlayerEventBase;

public final class PresentationModeChangePlayerEvent extends PlayerEventBase<PresentationModeChange> implements PresentationModeChange {

    public final static PlayerEventFactory<PresentationModeChange> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject jsonObj, EventDispatcher dispatcher) {
            // No JsonObjectWrapper is needed here, since the timestamp is the only value read from
            // the JSON.
            return new PresentationModeChangePlayerEvent(eventType, DateUtil.parseDateFromJson(jsonObj));
        }
    };

    public PresentationModeChangePlayerEvent(EventType type, Date timestamp) {
        super(type, timestamp);
    }
}
