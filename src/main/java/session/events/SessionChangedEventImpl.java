/*
 * Event object for a session change that carries only its type and a timestamp, built from player
 * JSON through the static FACTORY.
 */
package session.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.yospace.SessionChangedEvent;
import com.valsafen.android.internal.event.EventFactory;

import java.util.Date;

import event.EventTypeImpl;

import org.json.JSONObject;

import jsbridge2.DateUtil;
import jsbridge2.JsBridge;

import event.BaseEvent;

import session.SessionDispatcher;

public final class SessionChangedEventImpl extends BaseEvent<SessionChangedEvent>
        implements SessionChangedEvent {

    /**
     * Takes the date from the JSON via DateUtil.parseDateFromJson. The bridge and dispatcher
     * arguments go unused, and no other JSON field is read.
     */
    public static final EventFactory<SessionChangedEvent, SessionDispatcher> FACTORY = new EventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventTypeImpl, JSONObject jsonObject, EventDispatcher eventDispatcher) {
            return new SessionChangedEventImpl(
                    eventTypeImpl,
                    DateUtil.parseDateFromJson(jsonObject)
            );
        }
    };

    public SessionChangedEventImpl(EventType<SessionChangedEvent> type, Date date) {
        super(type, date);
    }
}
