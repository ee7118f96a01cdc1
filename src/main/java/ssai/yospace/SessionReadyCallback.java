/*
 * Completes session creation: stores the new session on the handler and the UI bridge, then sets
 * it up and subscribes player events before telling the caller.
 */
package ssai.yospace;

import com.valsafen.android.api.player.RequestCallback;
import com.yospace.android.hls.analytic.Session;

import ads.yospace.SessionInitSuccessCallback;

public final class SessionReadyCallback implements RequestCallback {
    private final SessionHandler handler;
    private final RequestCallback doneCallback;

    public SessionReadyCallback(SessionHandler handler, SessionInitSuccessCallback doneCallback) {
        this.handler = handler;
        this.doneCallback = doneCallback;
    }

    @Override
    public void handleResult(final Object object) {
        Session session = (Session) object;
        this.handler.session = session;
        SessionHandler.getUiBridge(this.handler).setSession(this.handler.session);

        // setupSession has to follow the assignment above, since it uses handler.session.
        this.handler.setupSession();
        this.handler.registerEventListeners();

        this.doneCallback.handleResult(session);
    }
}
