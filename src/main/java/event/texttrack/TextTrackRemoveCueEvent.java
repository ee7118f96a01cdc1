/*
 * Represents a cue being removed from a text track, and holds both the track and the removed cue.
 * FACTORY casts the dispatcher to the text track, then rebuilds the cue through
 * TextTrackCueFactory from the player's event dispatcher, the cue id and cue type in the payload,
 * and the track's type. The timestamp is the date parsed from the payload.
 */
package event.texttrack;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.RemoveCueEvent;
import com.valsafen.android.api.player.track.texttrack.TextTrack;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.internal.event.EventFactory;

import app.texttrack.TextTrackImpl;
import app.track.TrackImpl;
import cue.TextTrackCueFactory;
import cue.TextTrackCueImpl;
import event.EventTypeImpl;
import privemex.CueJsonParser;
import jsbridge2.DateUtil;
import jsbridge2.JsBridge;
import event.BaseEvent;

import java.util.Date;

import org.json.JSONObject;

public final class TextTrackRemoveCueEvent extends BaseEvent<RemoveCueEvent> implements RemoveCueEvent {

    public TextTrackRemoveCueEvent(EventType type, Date timestamp, TextTrack track, TextTrackCueImpl cue) {
        super(type, timestamp);
        this.track = track;
        this.cue = cue;
    }
    private final TextTrack track;
    private TextTrackCue cue;
    @Override
    public TextTrackCue getCue() {
        return this.cue;
    }
    @Override
    public TextTrack getTrack() {
        return this.track;
    }
    /**
     * Names the script-side processor for this event type; nothing in this class reads it.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.texttrack_RemoveCueEvent_processor";
    public static final EventFactory<RemoveCueEvent, TextTrackImpl> FACTORY = new EventFactory(){
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl type, JSONObject eventJson, EventDispatcher eventDispatcher) {

            // Throws ClassCastException if the dispatcher is not a TextTrackImpl.
            TextTrackImpl textTrack = (TextTrackImpl) eventDispatcher;
            // the cue is built from the id and cue type in the event JSON and the track's type
            TextTrackCueImpl cue = TextTrackCueFactory.create(((TrackImpl) textTrack).playerEventDispatcher,
                    CueJsonParser.parseId(eventJson), CueJsonParser.parseType(eventJson), textTrack.getType());

            // Both the track and the cue go into the event, so a listener can tell which track
            // lost the cue.
            return new TextTrackRemoveCueEvent(type, DateUtil.parseDateFromJson(eventJson), textTrack, cue);
        }
    };
    @Override
    public String toString() {
        // Prints the track and then the base class text with no separator, as in
        // texttrack.RemoveCueEvent{track=<track><base> }.
        StringBuilder sb = new StringBuilder("texttrack.RemoveCueEvent{");
        sb.append("track=").append(track);
        sb.append(super.toString());
        sb.append(" }");
        return sb.toString();
    }
}
