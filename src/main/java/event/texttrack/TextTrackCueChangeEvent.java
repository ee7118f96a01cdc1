/*
 * Signals that the cues of a text track changed, and holds only that track; no cue is attached to
 * the event. FACTORY reads only the timestamp from the JSON payload and casts the dispatcher to
 * serve as the track.
 */
package event.texttrack;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.CueChangeEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.internal.event.EventFactory;

import app.texttrack.TextTrackImpl;
import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import event.BaseEvent;

import java.util.Date;

import org.json.JSONObject;

public final class TextTrackCueChangeEvent extends BaseEvent<CueChangeEvent> implements CueChangeEvent {

    public TextTrackCueChangeEvent(EventType type, Date timestamp, TextTrack track) {
        super(type, timestamp);
        this.track = track;
    }
    private final TextTrack track;
    @Override
    public TextTrack getTextTrack() {
        return this.track;
    }

    /**
     * Names the script-side processor for this event type; nothing in this class reads it.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.texttrack_CueChangeEvent_processor";
    public static final EventFactory<CueChangeEvent, TextTrackImpl> FACTORY = new EventFactory(){
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl type, JSONObject eventJson, EventDispatcher eventDispatcher) {

            // Throws ClassCastException if the dispatcher is not a TextTrackImpl.
            TextTrackImpl textTrack = (TextTrackImpl) eventDispatcher;
            return new TextTrackCueChangeEvent(type, DateUtil.parseDateFromJson(eventJson), textTrack);
        }

    };
    @Override
    public String toString() {
        // Yields texttrack.CueChangeEvent{track=<track><base> }, with the base class text appended
        // directly after the track.
        StringBuilder sb = new StringBuilder("texttrack.CueChangeEvent{");
        sb.append("track=").append(track);
        sb.append(super.toString());
        sb.append(" }");
        return sb.toString();
    }
}
