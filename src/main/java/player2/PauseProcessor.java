/*
 * Sets PlayerImpl's cached paused flag to true on each pause event from the JS player;
 * PlayProcessor clears it, so isPaused tracks JS events rather than native pause calls.
 */
package player2;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.PauseEvent;
import com.valsafen.android.internal.event.EventProcessor;
import json.JsonObjectWrapper;

/**
 * Event process to handle the 'pause' event type
 */
public final class PauseProcessor implements EventProcessor {

    public final PlayerImpl player;


    public PauseProcessor(PlayerImpl connector) {
        this.player = connector;
    }

    @Override
    public final void handle(Event event, JsonObjectWrapper json) {
        PauseEvent pe = (PauseEvent) event;

         PlayerImpl.assignPaused(player, true);
    }
}
