// Stand-in for the Yospace SDK (not served): a session for a stream on demand.
package com.yospace.android.hls.analytic;

import com.yospace.util.event.EventListener;

public class SessionNonLinear extends Session {
    private SessionNonLinear(SessionProperties properties) {
        super(properties);
    }

    public static void create(EventListener<Session> listener, SessionProperties properties) {
        initialise(new SessionNonLinear(properties), listener);
    }
}
