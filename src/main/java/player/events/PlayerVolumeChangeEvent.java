/*
 * Reports a volume change together with the playback position at that moment. The FACTORY reads
 * currentTime and volume as doubles and the timestamp through DateUtil. The constructor fixes the
 * type to VOLUMECHANGE, so the factory's eventType argument is not used.
 */
package player.events;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.VolumeChangeEvent;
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
 * Represents the volume change event.
 */
@SuppressWarnings("ALL")
public final class PlayerVolumeChangeEvent extends PlayerEventBase<VolumeChangeEvent> implements VolumeChangeEvent
{
    /*
     * The JS processor function that gathers event projection data
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.player_volumeChangedEvent_processor";

    private final double currentTime;
    /**
     * Volume value exactly as the JavaScript side sent it; stored without clamping or range
     * checks.
     */
    private final double volume;

    /**
     * Both values are doubles, so callers must keep the order of position then volume; swapping
     * them still compiles but reports the wrong values.
     */
    public PlayerVolumeChangeEvent(Date timestamp, double currentTime, double volume)
    {
        super(PlayerEventTypes.VOLUMECHANGE, timestamp);
        this.currentTime = currentTime;
        this.volume = volume;
    }

    @Override
    public double getCurrentTime()
    {
        return currentTime;
    }

    @Override
    public double getVolume()
    {
        return volume;
    }

    public static final PlayerEventFactory<VolumeChangeEvent> FACTORY = new PlayerEventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject projections, EventDispatcher eventDispatcher) {
            // Requires a PlayerImpl dispatcher; any other dispatcher makes this cast throw
            // ClassCastException.
            final PlayerImpl playerImpl = (PlayerImpl)eventDispatcher;
            final JsonObjectWrapper rojectionsAccessor = new JsonObjectWrapper(projections);
            return new PlayerVolumeChangeEvent(DateUtil.parseDateFromJson(projections), rojectionsAccessor.getDouble("currentTime"), rojectionsAccessor.getDouble("volume"));
        }
    };
}
