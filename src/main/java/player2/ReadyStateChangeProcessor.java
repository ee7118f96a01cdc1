/*
 * Copies the ready state carried by each readystatechange event into PlayerImpl's cached
 * readyState, which starts as HAVE_NOTHING and is what getReadyState returns.
 */
package player2;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.ReadyStateChangeEvent;
import com.valsafen.android.internal.event.EventProcessor;
import json.JsonObjectWrapper;

/**
 * Event process to handle the 'readystatechange' event type
 */
public final class ReadyStateChangeProcessor implements EventProcessor {

    public final PlayerImpl player;

    public ReadyStateChangeProcessor(PlayerImpl connector) {
        this.player = connector;
    }

    @Override
    public final void handle(Event event, JsonObjectWrapper json) {
        ReadyStateChangeEvent sce = (ReadyStateChangeEvent) event;
        // The value comes from the typed event, not from the raw JSON argument.
        PlayerImpl.assignReadyState(player, sce.getReadyState());
    }
}
