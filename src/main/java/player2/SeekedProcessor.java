/*
 * Clears PlayerImpl's cached seeking flag when the JS player reports a completed seek, closing the
 * window opened by a seeking event.
 */
package player2;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.SeekedEvent;
import com.valsafen.android.internal.event.EventProcessor;
import json.JsonObjectWrapper;

/**
 * Event process to handle the 'seeked' event type
 */
public final class SeekedProcessor implements EventProcessor {

    public final PlayerImpl player;


    public SeekedProcessor(PlayerImpl connector) {
        this.player = connector;
    }

    @Override
    public final void handle(Event event, JsonObjectWrapper json) {
        SeekedEvent se = (SeekedEvent) event;

        // Ended is left as the seeking event set it.
        PlayerImpl.assignSeeking(player, false);
    }
}
