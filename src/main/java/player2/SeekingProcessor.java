package player2;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.SeekingEvent;
import com.valsafen.android.internal.event.EventProcessor;
import json.JsonObjectWrapper;

/**
 * Event process to handle the 'seeking' event type
 */
public final class SeekingProcessor implements EventProcessor {

    public final PlayerImpl player;


    public SeekingProcessor(PlayerImpl connector) {
        this.player = connector;

    }

    @Override
    public final void handle(Event event, JsonObjectWrapper json) {
        SeekingEvent sce = (SeekingEvent) event;

        // Marks seeking, and no longer ended, when JS starts a seek; SeekedProcessor clears the
        // seeking flag again once the seek completes.
        PlayerImpl.assignSeeking(player, true);
        PlayerImpl.assignEnded(player, false);
    }
}
