/*
 * Forms the base text track cue: its id, times and content are set only in the constructor, and it
 * keeps a reference string for the JavaScript side. Listener registration, removal and disposal go
 * to a shared AbstractEventBridge, keyed by this cue. The constructor ends by calling the
 * overridable init, which subclasses use to register internal handlers. Equality and hashing
 * compare content through its JSON string form.
 */
package cue;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.texttrackcue.TextTrackCueEvent;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.player.Resettable;

import event.AbstractEventBridge;

import java.util.Objects;

import org.json.JSONObject;

public class TextTrackCueImpl implements TextTrackCue, Resettable, InternalEventDispatcher<TextTrackCueEvent> {
    private double startTime;
    private double endTime;
    private String id;
    private JSONObject content;
    private final String jsObjectRef;
    private final AbstractEventBridge playerEventDispatcher;

    /**
     * Called from the constructor before any subclass fields are assigned.
     */
    public void init() {
    }

    public final double getStartTime() {
        return this.startTime;
    }

    public final double getEndTime() {
        return this.endTime;
    }

    public final String getId() {
        return this.id;
    }

    public final JSONObject getContent() {
        return this.content;
    }

    /**
     * Public listeners are kept in the bridge's eventListenersMap, separate from the
     * eventProcessorsMap that DateRangeCueImpl uses for its internal update handler.
     */
    public final <T extends TextTrackCueEvent> void addEventListener(EventType<T> eventType, EventListener<? super T> eventListener) {
        AbstractEventBridge dispatcher = this.playerEventDispatcher;
        dispatcher.addHandler(this, eventType, eventListener, dispatcher.eventListenersMap);
    }

    public final String getJsRef() {
        return this.jsObjectRef;
    }

    public int hashCode() {
        // Content is hashed by its JSON text, to agree with equals, which compares content strings
        // because JSONObject has no content-based equals.
        String content = this.content == null ? null : this.content.toString();
        return Objects.hash(this.id, this.startTime, this.endTime, content);
    }

    public final AbstractEventBridge getPlayerEventDispatcher() {
        return this.playerEventDispatcher;
    }


    public final <T extends TextTrackCueEvent> void removeEventListener(EventType<T> eventType, EventListener<? super T> eventListener) {
        this.playerEventDispatcher.removeDispatcherListener(this, eventType, eventListener);
    }

    /**
     * Tells the bridge to dispose of everything registered for this cue, covering both public
     * listeners and internal handlers.
     */
    public final void reset() {
        this.playerEventDispatcher.disposeDispatcher(this);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            TextTrackCueImpl t = (TextTrackCueImpl)obj;
            if (t.startTime == this.startTime && t.endTime == this.endTime && t.id.equals(this.id)) {
                // Content counts as equal when both are null or both render to the same JSON text.
                if (t.content == null && this.content == null) {
                    return true;
                } else if (t.content != null && t.content.toString().equals(this.content == null ? null : this.content.toString())) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("TextTrackCueImpl{id='").append(this.id).append('\'').append(", startTime=").append(this.startTime).append(", endTime=").append(this.endTime).append(", content=").append(this.content).append('}');
        return builder.toString();
    }

    public TextTrackCueImpl(AbstractEventBridge playerEventDispatcher, String jsObjectRef, String id, double startTime, double endTime, JSONObject content) {
        super();
        this.playerEventDispatcher = playerEventDispatcher;
        this.jsObjectRef = jsObjectRef;
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.content = content;
        // Runs last so that overrides can use the base fields assigned above.
        this.init();
    }

}
