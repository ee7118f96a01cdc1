/*
 * Ends the current Cast session using the CastContext stored by StartSessionTask; stopSession
 * posts it only once that context exists.
 */
package app.cast.chromecast;

public final class StopSessionTask implements Runnable {

    final GlobalChromecastImpl globalChromecast;

    private final boolean leaveSession;

    public StopSessionTask(GlobalChromecastImpl globalChromecast) {
        this.globalChromecast = globalChromecast;
        // Always true, passed as endCurrentSession's stop-casting argument.
        this.leaveSession = true;
    }

    @Override
    public void run() {
        globalChromecast.getCastContext().getSessionManager().endCurrentSession(leaveSession);
    }
}
