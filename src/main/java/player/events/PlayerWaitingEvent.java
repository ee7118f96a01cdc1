/*
 * Reports that playback is waiting and keeps the position as text. The FACTORY parses the
 * timestamp, reads currentTime with getString, and always produces a WAITING event whatever
 * eventType it is handed.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.WaitingEvent;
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
 * Emulates the WaitingEvent on Android.
 */
@SuppressWarnings("ALL")
public final class PlayerWaitingEvent extends PlayerEventBase<WaitingEvent> implements WaitingEvent
{
    /**
     * A String, like the loaded-data event's position, rather than the double used by most events
     * in this package.
     */
    private final String currentTime;

    /**
     * Position comes before timestamp here, the reverse of the other constructors in this package,
     * so call sites must keep that order.
     */
    public PlayerWaitingEvent(String currentTime, Date timestamp)
    {
        super(PlayerEventTypes.WAITING, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public String getCurrentTime()
    {
        return currentTime;
    }

    public static final PlayerEventFactory<WaitingEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            final PlayerImpl playerImpl = (PlayerImpl)eventDispatcher;
            final JsonObjectWrapper projectionsAccessor = new JsonObjectWrapper(projections);
            final Date timestamp = DateUtil.parseDateFromJson(projections);
            final String currentTime = projectionsAccessor.getString("currentTime");
            return new PlayerWaitingEvent(currentTime, timestamp);
        }
    };
}
