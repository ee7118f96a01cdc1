/*
 * Receives the player's current time in seconds, reports it as milliseconds with a fixed playback
 * state to the handler's player-state source, and may then post a follow-up task to the main
 * thread.
 */
package ssai.yospace;

import com.valsafen.android.api.player.RequestCallback;
import com.yospace.hls.player.PlaybackState;
import com.yospace.hls.player.PlayerState;

import app.mainthread.MainThread;

public final class PlaybackStateCallback implements RequestCallback {
    private final SessionHandler handler;
    private final PlaybackState playbackState;
    private final Runnable postExecution;

    public PlaybackStateCallback(SessionHandler handler, PlaybackState playbackState, PlayheadStartTask postExecution) {
        this.handler = handler;
        this.playbackState = playbackState;
        this.postExecution = postExecution;
    }

    @Override
    public void handleResult(Object object) {
        // Example: 12.3456 s becomes 12345.6, which the int cast below truncates to 12345 ms.
        Double timeMillis = (Double) object * 1000;

        SessionHandler.getPlayerStateSource(this.handler).notify(new PlayerState(this.playbackState, (int) timeMillis.doubleValue(), false));
        Runnable runnable = this.postExecution;
        // Null for pause, stop and playhead-update reports; only the playing path passes a
        // PlayheadStartTask.
        if (runnable != null) {
            MainThread.postToMainThread((Runnable) runnable);
        }

    }
}
