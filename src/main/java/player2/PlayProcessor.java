package player2;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.PlayEvent;
import com.valsafen.android.internal.event.EventProcessor;
import json.JsonObjectWrapper;

/**
 * Event process to handle the 'play' event type
 */
public final class PlayProcessor implements EventProcessor {

    public final PlayerImpl player;


    public PlayProcessor(PlayerImpl connector) {
        this.player = connector;

    }

    @Override
    public final void handle(Event event, JsonObjectWrapper json) {
        PlayEvent pe = (PlayEvent) event;

        // Clears the cached paused and ended flags when JS reports play, so isPaused follows the
        // JS player rather than the native call.
        PlayerImpl.assignPaused(player, false);
        PlayerImpl.assignEnded(player, false);
    }
}
