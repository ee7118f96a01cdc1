/*
 * Represents a change on a text track, and the event holds only the track that fired it. FACTORY
 * builds the event from a JSON payload by reading only the timestamp, and it uses the dispatcher
 * itself as the track.
 */
package event.texttrack;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.ChangeEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.internal.event.EventFactory;

import app.texttrack.TextTrackImpl;
import event.EventTypeImpl;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import event.BaseEvent;

import java.util.Date;

import org.json.JSONObject;

public final class TextTrackChangeEvent extends BaseEvent<ChangeEvent> implements ChangeEvent {

    public TextTrackChangeEvent(EventType type, Date timestamp, TextTrack track) {
        super(type, timestamp);
        this.track = track;
    }

    private final TextTrack track;


    @Override
    public TextTrack getTrack() {
        return this.track;
    }
    /**
     * Names the script-side processor for this event type; nothing in this class reads it.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.texttrack_ChangeEvent_processor";
    public static final EventFactory<ChangeEvent, TextTrackImpl> FACTORY = new EventFactory(){
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl type, JSONObject eventJson, EventDispatcher eventDispatcher) {
            // Throws ClassCastException if the dispatcher is not a TextTrackImpl.
            TextTrackImpl textTrack = (TextTrackImpl) eventDispatcher;

            return new TextTrackChangeEvent(type, DateUtil.parseDateFromJson(eventJson), textTrack);
        }

    };
    @Override
    public String toString() {
        // Yields texttrack.ChangeEvent{track=<track><base> }, with the base class text placed
        // right after the track and no separator between them.
        StringBuilder sb = new StringBuilder("texttrack.ChangeEvent{");
        sb.append("track=").append(track);
        sb.append(super.toString());
        sb.append(" }");
        return sb.toString();
    }
}
