/*
 * Restarts the handler's periodic playhead timer; it is posted to the main thread once the PLAYING
 * state has been reported.
 */
package ssai.yospace;

public final class PlayheadStartTask implements Runnable {
    private final SessionHandler handler;

    public PlayheadStartTask(SessionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        SessionHandler.startPlayheadTimer(this.handler);
    }
}
