/*
 * Represents a seek in progress as an event with the playback position reported at that moment.
 * The FACTORY parses the timestamp and reads currentTime directly from the JSONObject. The
 * constructor always assigns the SEEKING type, whatever type the factory was given.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.SeekingEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import player2.PlayerImpl;
import events.PlayerEventBase;

/**
 * Emulates the SeekingEvent on Android.
 */
@SuppressWarnings("ALL")
public final class PlayerSeekingEvent extends PlayerEventBase<SeekingEvent> implements SeekingEvent
{
    private final double currentTime;

    public PlayerSeekingEvent(Date timestamp, double currentTime)
    {
        // Every instance gets the SEEKING type; callers supply only the timestamp and the
        // position.
        super(PlayerEventTypes.SEEKING, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime()
    {
        return currentTime;
    }

    public static final PlayerEventFactory<SeekingEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            final PlayerImpl playerImpl = (PlayerImpl)eventDispatcher;
            final Date timestamp = DateUtil.parseDateFromJson(projections);
            // A missing or non-numeric currentTime falls back to 0 rather than NaN, because the
            // two-argument optDouble supplies that default; {"currentTime": 7} yields 7.0.
            final double currentTime = projections.optDouble("currentTime", 0);
            return new PlayerSeekingEvent(timestamp, currentTime);
        }
    };
}
