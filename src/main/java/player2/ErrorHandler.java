/*
 * Event processor that casts each incoming event to ErrorEvent and stores its error on the player
 * through PlayerImpl.assignError; the JSON data argument is not read.
 */
package player2;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.player.ErrorEvent;
import com.valsafen.android.internal.event.EventProcessor;
import json.JsonObjectWrapper;

public final class ErrorHandler implements EventProcessor {
    public final PlayerImpl player;

    public ErrorHandler(PlayerImpl player) {
        this.player = player;
    }

    @Override
    public void handle(Event event, JsonObjectWrapper data) {
        ErrorEvent error = (ErrorEvent) event;
        PlayerImpl.assignError(this.player, error.getError());
    }
}
