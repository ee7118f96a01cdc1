/*
 * Handles a failed session start: it passes the reported state to the controller's session init
 * callback, then answers the source request with null, which the controller's wrapping callback
 * turns into the original, unchanged description.
 */
package ads.yospace;

import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;
import com.yospace.android.hls.analytic.Session;

public final class SessionInitErrorCallback implements RequestCallback<Session.State> {
    public final SsaiSessionController controller;
    public final RequestCallback<SourceDescription> callback;

    public SessionInitErrorCallback(SsaiSessionController controller, RequestCallback<SourceDescription> callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void handleResult(Session.State state) {
        SsaiSessionController.getSessionInitCallback(this.controller).onSessionInitDone(state);
        callback.handleResult(null);
    }
}
