/*
 * Represents a change of media source as an event with no payload beyond its type and timestamp.
 * The FACTORY narrows the incoming EventTypeImpl with an unchecked cast and parses the timestamp
 * from the JavaScript projections. No other projection fields are read.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.SourceChangeEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import player2.PlayerImpl;
import events.PlayerEventBase;

/**
 * Emulates the SourceChangeEvent on Android.
 */
@SuppressWarnings("ALL")
public final class PlayerSourceChangeEvent extends PlayerEventBase<SourceChangeEvent> implements SourceChangeEvent
{
    /*
     * The JS processor function that gathers event projection data
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.player_SourceChangeEvent_processor";

    public PlayerSourceChangeEvent(EventType<SourceChangeEvent> eventType, Date timestamp)
    {
        super(eventType, timestamp);
    }

    public static final PlayerEventFactory<SourceChangeEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            // Requires a PlayerImpl dispatcher; otherwise the cast throws ClassCastException and
            // no event is built.
            final PlayerImpl playerImpl = (PlayerImpl)eventDispatcher;
            // Unchecked: erasure means this cast never fails at runtime, so a wrong type would
            // pass through unnoticed.
            final EventType<SourceChangeEvent> theosEventType = (EventType<SourceChangeEvent>) eventType;
            return new PlayerSourceChangeEvent(theosEventType, DateUtil.parseDateFromJson(projections));
        }
    };
}
