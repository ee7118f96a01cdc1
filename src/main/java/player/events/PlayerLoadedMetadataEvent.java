/*
 * Represents loaded media metadata as an event carrying the playback position at that moment. The
 * FACTORY narrows the incoming type with an unchecked cast, reads currentTime as a double through
 * the JSON wrapper, and parses the timestamp from the same projections. The constructor then
 * stores both for the getters.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.player.LoadedMetadataEvent;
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
 * Emulates the LoadedMetadataEvent on Android.
 */
@SuppressWarnings("ALL")
public final class PlayerLoadedMetadataEvent extends PlayerEventBase<LoadedMetadataEvent> implements LoadedMetadataEvent
{
    /**
     * Position taken from the currentTime projection; final, so getCurrentTime always returns the
     * value seen at construction.
     */
    private final double currentTime;

    public PlayerLoadedMetadataEvent(EventType<LoadedMetadataEvent> eventType, Date timestamp, double currentTime)
    {
        super(eventType, timestamp);
        this.currentTime = currentTime;
    }

    @Override
    public double getCurrentTime()
    {
        return currentTime;
    }

    public static final PlayerEventFactory<LoadedMetadataEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            // The dispatcher must be a PlayerImpl; otherwise the cast throws ClassCastException.
            final PlayerImpl playerImpl = (PlayerImpl)eventDispatcher;
            final JsonObjectWrapper projectionsAccessor = new JsonObjectWrapper(projections);
            // The generic cast is unchecked: erasure means it cannot fail at runtime, so a
            // mismatched type would go through unnoticed.
            return new PlayerLoadedMetadataEvent((EventType<LoadedMetadataEvent>) eventType, DateUtil.parseDateFromJson(projections), projectionsAccessor.getDouble("currentTime"));
        }
    };
}
