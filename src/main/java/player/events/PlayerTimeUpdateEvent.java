/*
 * Reports playback progress as an event with the current position and an optional program date.
 * The FACTORY parses the event timestamp and currentTime from the JavaScript projections and
 * parses currentProgramDateTime only when that key is present. It always uses the TIMEUPDATE type,
 * not the one passed in.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.TimeUpdateEvent;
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
 * Emulates the TimeUpdateEvent on Android.
 */
@SuppressWarnings("ALL")
public final class PlayerTimeUpdateEvent extends PlayerEventBase<TimeUpdateEvent> implements TimeUpdateEvent
{
    private final double currentTime;
    /**
     * Null when the projections had no currentProgramDateTime key; this is separate from the event
     * timestamp, which comes from DateUtil.parseDateFromJson.
     */
    private final Date currentProgramDateTime;

    public PlayerTimeUpdateEvent(Date timestamp, double currentTime, Date currentProgramDateTime)
    {
        super(PlayerEventTypes.TIMEUPDATE, timestamp);
        this.currentTime = currentTime;
        this.currentProgramDateTime = currentProgramDateTime;
    }

    @Override
    public Date getCurrentProgramDateTime()
    {
        return currentProgramDateTime;
    }

    @Override
    public double getCurrentTime()
    {
        return currentTime;
    }

    public static final PlayerEventFactory<TimeUpdateEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            // The dispatcher must be a PlayerImpl; otherwise this cast throws ClassCastException.
            final PlayerImpl playerImpl = (PlayerImpl)eventDispatcher;
            final JsonObjectWrapper promectionsAccessor = new JsonObjectWrapper(projections);
            // The presence check avoids parsing an absent value: with the key, its text goes
            // through DateUtil.parseDate; without it, getCurrentProgramDateTime later returns
            // null.
            final Date currentProgramDateTime = promectionsAccessor.has("currentProgramDateTime") ? DateUtil.parseDate(promectionsAccessor.getString("currentProgramDateTime")) : null;
            return new PlayerTimeUpdateEvent(DateUtil.parseDateFromJson(projections), promectionsAccessor.getDouble("currentTime"), currentProgramDateTime);
        }
    };
}
