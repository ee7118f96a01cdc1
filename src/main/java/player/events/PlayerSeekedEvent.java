/*
 * Represents a finished seek as an event carrying the playback position. The FACTORY reads
 * straight from the JSONObject without a wrapper and always builds a SEEKED event, ignoring the
 * eventType it receives.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.SeekedEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import player2.PlayerImpl;
import events.PlayerEventBase;

/**
 * Emulates the SeekedEvent on Android.
 */
@SuppressWarnings("ALL")
public final class PlayerSeekedEvent extends PlayerEventBase<SeekedEvent> implements SeekedEvent
{
    private final double currentTime;

    /**
     * The type is fixed to SEEKED, so only the timestamp and the position vary between instances.
     */
    public PlayerSeekedEvent(Date timestamp, double currentTime)
    {
        super(PlayerEventTypes.SEEKED, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime()
    {
        return currentTime;
    }

    public static final PlayerEventFactory<SeekedEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            final PlayerImpl playerImpl = (PlayerImpl)eventDispatcher;
            final Date timestamp = DateUtil.parseDateFromJson(projections);
            // optDouble with default 0: {"currentTime": 42.3} gives 42.3, while a missing or
            // non-numeric value gives 0.0, so the event is still built without a position.
            final double currentTime = projections.optDouble("currentTime", 0);
            return new PlayerSeekedEvent(timestamp, currentTime);
        }
    };
}
