/*
 * Event processor that forwards the playback rate of a rate-change event to the player through
 * PlayerImpl.assignPlaybackRate.
 */
package player2;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.RateChangeEvent;
import com.valsafen.android.internal.event.EventProcessor;
import json.JsonObjectWrapper;

public final class RateChangeHandler implements EventProcessor {
    public final PlayerImpl player;

    public RateChangeHandler(PlayerImpl player) {
        this.player = player;
    }

    @Override
    public void handle(Event event, JsonObjectWrapper data) {
        // Any event that is not a RateChangeEvent fails at this cast with a ClassCastException.
        RateChangeEvent rateChange = (RateChangeEvent) event;
        PlayerImpl.assignPlaybackRate(this.player, rateChange.getPlaybackRate());
    }
}
