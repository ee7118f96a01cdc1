/*
 * Represents the end of playback as an event carrying the position at which playback ended. The
 * FACTORY parses the timestamp and currentTime from the JavaScript projections. Its eventType
 * argument is not passed on, because the constructor always sets the type to
 * PlayerEventTypes.ENDED.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.EndedEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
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
 * Emulates the EndedEvent on Android.
 */
@SuppressWarnings("ALL")
public final class PlayerEndedEvent extends PlayerEventBase<EndedEvent> implements EndedEvent
{
    private final double currentTime;

    /**
     * Takes no type parameter, so every instance has type ENDED whatever factory input produced
     * it.
     */
    public PlayerEndedEvent(Date timestamp, double currentTime)
    {
        super(PlayerEventTypes.ENDED, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime()
    {
        return currentTime;
    }

    public static final PlayerEventFactory<EndedEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            // Requires a PlayerImpl dispatcher; any other dispatcher makes the cast fail with
            // ClassCastException.
            final PlayerImpl playerImpl = (PlayerImpl)eventDispatcher;
            final JsonObjectWrapper projectionsWrapper = new JsonObjectWrapper(projections);
            return new PlayerEndedEvent(DateUtil.parseDateFromJson(projections), projectionsWrapper.getDouble("currentTime"));
        }
    };
}
