/*
 * Adapts the Yospace session-creation event into two request callbacks, one receiving a ready
 * session and one receiving a failure state.
 */
package ssai.yospace;

import com.valsafen.android.api.player.RequestCallback;
import com.yospace.android.hls.analytic.Session;
import com.yospace.util.event.Event;
import com.yospace.util.event.EventListener;

import ads.yospace.SessionInitErrorCallback;

public final class SessionEventListener<T extends Session> implements EventListener<Session> {


    /**
     * The constructor takes a SessionReadyCallback here, which accepts any Session.
     */
    private final RequestCallback<T> doneCallback;
    private final RequestCallback<Session.State> errorCallback;

    public SessionEventListener(SessionReadyCallback doneCallback, SessionInitErrorCallback errorCallback) {
        this.doneCallback = doneCallback;
        this.errorCallback = errorCallback;
    }

    private static final String TAG = (SessionEventListener.class).getSimpleName();

    /**
     * The session factory hands over the new session: an initialised one goes to the ready
     * callback, any other state to the error callback.
     */
    @Override
    public void handle(Event<Session> event) {
        Session session = event.getPayload();
        if (session != null && session.getState() == Session.State.INITIALISED) {
            // The cast to T is unchecked because of erasure; T is chosen by the subclass to match
            // the factory it calls.
            doneCallback.handleResult((T) session);
        } else {
            // A missing session is reported as NOT_INITIALISED, so the error callback gets a state
            // even without a session.
            errorCallback.handleResult(session != null ? session.getState() : Session.State.NOT_INITIALISED);
        }
    }
}
