/*
 * Signals that a cue was exited, and holds the cue but not its track. FACTORY casts the dispatcher
 * to the text track, then builds the cue through TextTrackCueFactory from the player's event
 * dispatcher, the payload's cue id and cue type, and the track's type. It stamps the event with
 * the date parsed from the payload.
 */
package event.texttrack;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.texttrack.ExitCueEvent;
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

public final class TextTrackExitCueEvent extends BaseEvent<ExitCueEvent> implements ExitCueEvent {

    public TextTrackExitCueEvent(EventType type, Date timestamp, TextTrackCueImpl cue) {
        super(type, timestamp);
        this.cue = cue;
    }
    /**
     * Stored as the public TextTrackCue interface, although the constructor requires the concrete
     * TextTrackCueImpl.
     */
    private TextTrackCue cue;
    @Override
    public TextTrackCue getCue() {
        return this.cue;
    }

    /**
     * Names the script-side processor for this event type; nothing in this class reads it.
     */
    public static final String JS_PROCESSOR_FUNC = "valsafenEventProcessors.texttrack_ExitCueEvent_processor";
    public static final EventFactory<ExitCueEvent, TextTrackImpl> FACTORY = new EventFactory(){

        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl type, JSONObject eventJson, EventDispatcher eventDispatcher) {

            // Throws ClassCastException if the dispatcher is not a TextTrackImpl.
            TextTrackImpl textTrack = (TextTrackImpl) eventDispatcher;
            // the cue is built from the id and cue type in the event JSON and the track's type
            TextTrackCueImpl cue = TextTrackCueFactory.create(((TrackImpl) textTrack).playerEventDispatcher,
                    CueJsonParser.parseId(eventJson), CueJsonParser.parseType(eventJson), textTrack.getType());

            // The track is not kept, so listeners reach cue data only through getCue.
            return new TextTrackExitCueEvent(type, DateUtil.parseDateFromJson(eventJson), cue);
        }

    };
    @Override
    public String toString() {
        // Yields texttrack.ExitCueEvent{cue=<cue><base>} with a trailing space, and the base class
        // text follows the cue directly.
        StringBuilder sb = new StringBuilder("texttrack.ExitCueEvent{");
        sb.append("cue=").append(cue);
        sb.append(super.toString());
        sb.append("} ");
        return sb.toString();
    }
}
