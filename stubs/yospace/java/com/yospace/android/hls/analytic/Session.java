// Stand-in for the Yospace SDK (not served): a session for one stream. This plain stand-in does
// no ad insertion: the session initialises at once and plays the stream's own URL.
package com.yospace.android.hls.analytic;

import com.yospace.hls.player.PlayerState;
import com.yospace.util.event.Event;
import com.yospace.util.event.EventListener;
import com.yospace.util.event.EventSourceImpl;

import java.util.ArrayList;
import java.util.List;

public abstract class Session {
    public enum State {
        NOT_INITIALISED,
        INITIALISED,
        NO_ANALYTICS,
        SHUT_DOWN
    }

    public static class SessionProperties {
        private final String url;
        private int debugFlags;

        public SessionProperties(String url) {
            this.url = url;
        }

        public SessionProperties addDebugFlags(int flags) {
            debugFlags |= flags;
            return this;
        }
    }

    private final SessionProperties properties;
    private final List<AnalyticEventListener> analyticListeners = new ArrayList<>();
    private State state = State.NOT_INITIALISED;
    private PlayerState lastPlayerState;

    protected Session(SessionProperties properties) {
        this.properties = properties;
    }

    /** Initialises the session and hands it to the listener. */
    protected static void initialise(Session session, EventListener<Session> listener) {
        session.state = State.INITIALISED;
        listener.handle(new Event<>(session));
    }

    public State getState() {
        return state;
    }

    public String getPlayerUrl() {
        return properties.url;
    }

    /**
     * Only the latest player state is kept here, and nothing reads it, whereas the SDK's session
     * uses the player's states to drive its ad tracking.
     */
    public void setPlayerStateSource(EventSourceImpl<PlayerState> source) {
        source.addListener(new EventListener<PlayerState>() {
            @Override
            public void handle(Event<PlayerState> event) {
                lastPlayerState = event.getPayload();
            }
        });
    }

    public void addAnalyticListener(AnalyticEventListener listener) {
        analyticListeners.add(listener);
    }

    public void onLinearClickThrough() {
    }

    public void onNonlinearClickThrough(String url) {
    }

    public void shutdown() {
        state = State.SHUT_DOWN;
        analyticListeners.clear();
    }
}
