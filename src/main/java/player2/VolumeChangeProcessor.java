/*
 * Updates PlayerImpl's cached volume and muted flag together from each volumechange event.
 */
package player2;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.VolumeChangeEvent;
import com.valsafen.android.internal.event.EventProcessor;
import json.JsonObjectWrapper;

/**
 * Event process to handle the 'volumechange' event type
 */
public final class VolumeChangeProcessor implements EventProcessor {

    public final PlayerImpl player;

    public VolumeChangeProcessor(PlayerImpl connector) {
        this.player = connector;
    }

    @Override
    public final void handle(Event event, JsonObjectWrapper json) {
        VolumeChangeEvent sce = (VolumeChangeEvent) event;

        PlayerImpl.assignVolume(player, sce.getVolume());
        // Muted is read from the raw JSON key "muted", not from the typed event, and overwrites
        // any value setMuted cached earlier.
        PlayerImpl.assignMuted(player, json.getBoolean("muted"));
    }
}
