/*
 * Represents loaded media data as an event whose playback position is kept as text. The FACTORY
 * reads currentTime with getString and the timestamp through DateUtil, then passes the incoming
 * type on through an unchecked cast.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.LoadedDataEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import json.JsonObjectWrapper;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import player2.PlayerImpl;
import events.PlayerEventBase;

/**
 * Represents the LoadedDataEvent
 *
 */
@SuppressWarnings("ALL")
public final class PlayerLoadedDataEvent extends PlayerEventBase<LoadedDataEvent> implements LoadedDataEvent
{
    /**
     * A String, unlike the double positions in most events here, so callers must parse it
     * themselves before doing arithmetic.
     */
    private final String currentTime;

    public PlayerLoadedDataEvent(EventType<LoadedDataEvent> eventType, Date timestamp, String currentTime)
    {
        super(eventType, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public String getCurrentTime()
    {
        return currentTime;
    }

    public static final PlayerEventFactory<LoadedDataEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            // Requires a PlayerImpl dispatcher; any other dispatcher makes this cast throw
            // ClassCastException.
            final PlayerImpl playerImpl = (PlayerImpl)eventDispatcher;
            final JsonObjectWrapper projectionsAccessor = new JsonObjectWrapper(projections);
            // Whatever text getString yields for currentTime is stored and returned verbatim by
            // getCurrentTime.
            return new PlayerLoadedDataEvent((EventType<LoadedDataEvent>) eventType, DateUtil.parseDateFromJson(projections), projectionsAccessor.getString("currentTime"));
        }
    };
}
