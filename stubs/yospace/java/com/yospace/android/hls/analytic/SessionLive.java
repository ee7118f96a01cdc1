// Stand-in for the Yospace SDK (not served): a session for a live stream.
package com.yospace.android.hls.analytic;

import com.yospace.hls.TimedMetadata;
import com.yospace.util.event.EventListener;
import com.yospace.util.event.EventSourceImpl;

public class SessionLive extends Session {
    private EventSourceImpl<TimedMetadata> timedMetadataSource;

    private SessionLive(SessionProperties properties) {
        super(properties);
    }

    public static void create(EventListener<Session> listener, SessionProperties properties) {
        initialise(new SessionLive(properties), listener);
    }

    /**
     * The source is only stored, with no listener added, so no ad markers reach this stub, unlike
     * the SDK's live session, which follows them to track ad breaks.
     */
    public void setTimedMetadataSource(EventSourceImpl<TimedMetadata> source) {
        this.timedMetadataSource = source;
    }
}
