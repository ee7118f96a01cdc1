/*
 * Player event listener that holds a DacastPlayer and calls its onPlay method for each event it
 * handles. The event is cast to PauseEvent first, so any other event type throws
 * ClassCastException.
 */
package app.listeners;

import com.mm.expolive.streamplayer.DacastPlayer;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.player.PauseEvent;

public final class PlayerPauseListener implements EventListener {

    public final DacastPlayer player;


    @Override
    public final void handleEvent(Event event) {

        DacastPlayer dacastPlayer = this.player;
        PauseEvent pauseEvent = (PauseEvent) event;
        dacastPlayer.onPlay();

    }

    public PlayerPauseListener(DacastPlayer dacastPlayer) {
        this.player = dacastPlayer;
    }
}
