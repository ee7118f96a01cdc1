/*
 * Represents the start of loading as a payload-free event. The FACTORY keeps the type it is given
 * and takes the timestamp from the JavaScript projections.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.LoadStartEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import player2.PlayerImpl;
import events.PlayerEventBase;

/**
 * Emulates the LoadStartEvent on Android.
 */
@SuppressWarnings("ALL")
public final class PlayerLoadStartEvent extends PlayerEventBase<LoadStartEvent> implements LoadStartEvent
{
    public PlayerLoadStartEvent(EventType eventType, Date timestamp)
    {
        super(eventType, timestamp);
    }

    public static final PlayerEventFactory<LoadStartEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            // The dispatcher must be a PlayerImpl; otherwise this cast throws ClassCastException
            // before construction.
            final PlayerImpl playerImpl = (PlayerImpl)eventDispatcher;
            // Only the timestamp is read from the projections; any other fields there are ignored.
            return new PlayerLoadStartEvent(eventType, DateUtil.parseDateFromJson(projections));
        }
    };
}
