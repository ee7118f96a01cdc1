/*
 * Handles a started session: it reports INITIALISED to the controller's session init callback,
 * then answers the source request with a description that SourceBuilder builds from the original
 * description, the YoSpace source and the session's player URL.
 */
package ads.yospace;

import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.TypedSource;
import com.yospace.android.hls.analytic.Session;

import sources.SourceBuilder;

public final class SessionInitSuccessCallback implements RequestCallback<Session> {
    public final SsaiSessionController controller;
    public final RequestCallback<SourceDescription> callback;
    public final SourceDescription original;
    public final TypedSource yoSpaceSource;

    public SessionInitSuccessCallback(SsaiSessionController controller, SourceDescription original,
            TypedSource yoSpaceSource, RequestCallback<SourceDescription> callback) {
        this.controller = controller;
        this.original = original;
        this.yoSpaceSource = yoSpaceSource;
        this.callback = callback;
    }

    @Override
    public final void handleResult(Session session) {
        // The init state is reported before the new description reaches the requester, so both
        // callbacks see the session in that order.
        SsaiSessionController.getSessionInitCallback(this.controller).onSessionInitDone(Session.State.INITIALISED);
        callback.handleResult(SourceBuilder.withPlayerUrl(original, yoSpaceSource, session.getPlayerUrl()));
    }
}
