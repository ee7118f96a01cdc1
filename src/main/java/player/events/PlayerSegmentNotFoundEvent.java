/*
 * Carries a segment-not-found report as a typed event with three values: the segment start time,
 * an error message and a retry count. The FACTORY reads those three values and the timestamp from
 * the JavaScript projections through the JSON wrapper and keeps the event type it is given. The
 * getters return the stored values unchanged.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.SegmentNotFoundEvent;
import com.valsafen.android.internal.event.player.PlayerEventFactory;

import java.util.Date;

import org.json.JSONObject;

import event.EventTypeImpl;
import json.JsonObjectWrapper;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import player2.PlayerImpl;
import events.PlayerEventBase;

@SuppressWarnings("ConstantConditions")
public final class PlayerSegmentNotFoundEvent extends PlayerEventBase<SegmentNotFoundEvent> implements SegmentNotFoundEvent
{
    private final double segmentStartTime;
    private final String error;
    /**
     * Integer count taken from the retryCount projection; the value the JavaScript side sent is
     * kept without any range check.
     */
    private final int retryCount;

    /**
     * Parameter order matters: start time, then error text, then retry count, the same order in
     * which the factory reads them.
     */
    public PlayerSegmentNotFoundEvent(final EventType eventType, Date timestamp, double segmentStartTime, String error, int retryCount)
    {
        super(eventType, timestamp);
        this.segmentStartTime = segmentStartTime;
        this.error = error;
        this.retryCount = retryCount;
    }

    @Override
    public String getError()
    {
        return this.error;
    }

    @Override
    public int getRetryCount()
    {
        return this.retryCount;
    }

    @Override
    public double getSegmentStartTime()
    {
        return this.segmentStartTime;
    }

    public static final PlayerEventFactory<SegmentNotFoundEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            // The dispatcher must be a PlayerImpl; any other dispatcher makes this cast throw
            // ClassCastException.
            final PlayerImpl playerImpl = (PlayerImpl) eventDispatcher;
            final JsonObjectWrapper projectionsAccessor = new JsonObjectWrapper(projections);
            return new PlayerSegmentNotFoundEvent(
                    eventType,
                    DateUtil.parseDateFromJson(projections),
                    projectionsAccessor.getDouble("segmentStartTime"),
                    projectionsAccessor.getString("error"),
                    projectionsAccessor.getInt("retryCount")
            );
        }
    };
}
