/*
 * Marks the bound PlayerImpl as ended whenever the JS player reports an ended event, so isEnded
 * answers from the cache.
 */
package player2;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.EndedEvent;
import com.valsafen.android.internal.event.EventProcessor;
import json.JsonObjectWrapper;

/**
 * Event process to handle the 'ended' event type
 */
public final class EndedProcessor implements EventProcessor {

    public final PlayerImpl player;

    public EndedProcessor(PlayerImpl connector) {
        this.player = connector;
    }

    @Override
    public final void handle(Event event, JsonObjectWrapper json) {
        EndedEvent sce = (EndedEvent) event;

        // PlayProcessor, SeekingProcessor and SourceChangeProcessor clear it again.
        PlayerImpl.assignEnded(player, true);
    }
}
