/*
 * Timer task that, on each tick, asks the player for the current time and reports it as a
 * PLAYHEAD_UPDATE state; startPlayheadTimer runs it every 250 ms.
 */
package ssai.yospace;

import com.yospace.hls.player.PlaybackState;

import java.util.TimerTask;

public final class PlayheadUpdateTask extends TimerTask {
    private final SessionHandler handler;

    public PlayheadUpdateTask(SessionHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public void run() {
        SessionHandler.requestPlaybackState(this.handler, PlaybackState.PLAYHEAD_UPDATE);
    }
}
