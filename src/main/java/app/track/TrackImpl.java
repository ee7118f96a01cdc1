package app.track;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.player.track.Track;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import event.AbstractEventBridge;
import jsbridge2.JsBridge;

/**
 * Base of the player's tracks: a mirror of one track object of the JavaScript player, addressed by
 * its JavaScript reference. Track scripts name the track with a placeholder that is replaced by
 * that reference.
 */
public abstract class TrackImpl<S extends TrackImpl> implements Track, InternalEventDispatcher<Event> {
    private static final String TRACK_PLACEHOLDER = "-fill JS track here-";

    protected final JsBridge javaScript;
    public final AbstractEventBridge playerEventDispatcher;
    private final String jsTrackRef;
    private final String kind;
    private final String id;
    private final int uid;
    private final String label;
    private final String language;

    public TrackImpl(JsBridge javaScript, String jsTrackRef, AbstractEventBridge playerEventDispatcher, String kind, String id, int uid, String label, String language) {
        this.javaScript = javaScript;
        this.jsTrackRef = jsTrackRef;
        this.playerEventDispatcher = playerEventDispatcher;
        this.kind = kind;
        this.id = id;
        this.uid = uid;
        this.label = label;
        this.language = language;
    }

    public abstract S getSelf();

    /** Called once the track is in its list: the track starts following its own events. */
    public abstract void onAttached();

    /** Called when the track leaves its list. */
    public abstract void reset();

    /** Runs a script on the JavaScript track, written with the track placeholder. */
    protected final void runScript(String script) {
        javaScript.evaluateJsWithCallback(script.replace(TRACK_PLACEHOLDER, jsTrackRef), JsBridge.NOOP_HANDLER);
    }

    @Override
    public final String getJsRef() {
        return jsTrackRef;
    }

    @Override
    public final AbstractEventBridge getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    @Override
    public final <T extends Event> void addEventListener(EventType<T> type, EventListener<? super T> listener) {
        playerEventDispatcher.addHandler(this, type, listener, playerEventDispatcher.eventListenersMap);
    }

    @Override
    public final <T extends Event> void removeEventListener(EventType<T> type, EventListener<? super T> listener) {
        playerEventDispatcher.removeDispatcherListener(this, type, listener);
    }

    @Override
    public final String getKind() {
        return kind;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final int getUid() {
        return uid;
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final String getLanguage() {
        return language;
    }

    @Override
    public String toString() {
        return "{kind='" + kind + "', id='" + id + "', uid=" + uid + ", label='" + label + "', language='" + language + "'}";
    }
}
