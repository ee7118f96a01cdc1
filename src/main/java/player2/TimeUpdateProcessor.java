package player2;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.TimeUpdateEvent;
import com.valsafen.android.internal.event.EventProcessor;
import json.JsonObjectWrapper;

/**
 * Event process to handle the 'timeupdate' event type
 */
public final class TimeUpdateProcessor implements EventProcessor {

    public final PlayerImpl player;

    public TimeUpdateProcessor(PlayerImpl connector) {
        this.player = connector;
    }

    @Override
    public final void handle(Event event, JsonObjectWrapper json) {
        // The cached current time follows each timeupdate event; getCurrentTime returns 0.0 until
        // the first one arrives.
        PlayerImpl.assignCurrentTime(player, ((TimeUpdateEvent) event).getCurrentTime());
    }
}
