/*
 * Keeps PlayerImpl's cached duration in step with the JS player by writing each durationchange
 * event's duration through the package helper assignDuration.
 */
package player2;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.DurationChangeEvent;
import com.valsafen.android.internal.event.EventProcessor;
import json.JsonObjectWrapper;

/**
 * Event process to handle the 'durationchange' event type
 */
public final class DurationChangeProcessor implements EventProcessor {

    public final PlayerImpl player;


    public DurationChangeProcessor(PlayerImpl connector) {
        this.player = connector;

    }

    @Override
    public final void handle(Event event, JsonObjectWrapper json) {
        // PlayerImpl registers this processor only under DURATIONCHANGE, so the cast matches.
        DurationChangeEvent dce = (DurationChangeEvent) event;
        PlayerImpl.assignDuration(player, dce.getDuration());
    }
}
