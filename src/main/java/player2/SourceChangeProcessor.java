package player2;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.SourceChangeEvent;
import com.valsafen.android.internal.event.EventProcessor;
import json.JsonObjectWrapper;

/**
 * Event process to handle the 'sourcechange' event type
 */
public final class SourceChangeProcessor implements EventProcessor {

    public final PlayerImpl player;

    public SourceChangeProcessor(PlayerImpl connector) {
        this.player = connector;
    }

    @Override
    public final void handle(Event event, JsonObjectWrapper json) {
        SourceChangeEvent sce = (SourceChangeEvent) event;

        // Clears the text, audio and video tracks and the ended flag on every source change; no
        // field of the event itself is read.
        PlayerImpl.resetTracks(player);
        PlayerImpl.assignEnded(player, false);
    }
}
