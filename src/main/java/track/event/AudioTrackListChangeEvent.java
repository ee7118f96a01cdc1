/*
 * Builds audio track-list change events from JSON event descriptions. The factory reads a track
 * uid from the description and looks that uid up in the dispatcher's track list. It pairs the
 * track it finds with the event date. Unlike the add event, it never creates a track; it only
 * refers to one the list already holds.
 */
package track.event;

import app.track.TrackListImpl;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.list.TrackListChangeEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventFactory;

import mediaevent.BaseMediaEvent;

import event.EventTypeImpl;
import event.dispatch.AbstractMediaTrack;

import privemex.CueJsonParser;

import java.util.Date;

import org.json.JSONObject;

import jsbridge2.DateUtil;
import jsbridge2.JsBridge;

import widget.JsCalls;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class AudioTrackListChangeEvent extends BaseMediaEvent<TrackListChangeEvent, MediaTrack<AudioQuality>> implements TrackListChangeEvent {
    public final static String JS_PROCESSOR_FUNC = "valsafenEventProcessors.mediatrack_list_ChangeEvent_processor";
    public final static EventFactory<TrackListChangeEvent, TrackListImpl<AbstractMediaTrack<AudioQuality>>> FACTORY = new EventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject eventDescription, EventDispatcher eventDispatcher) {
            // The cast requires the dispatcher to be a TrackListImpl, otherwise a
            // ClassCastException is thrown before any lookup.
            final TrackListImpl dispatcher = (TrackListImpl) eventDispatcher;
            // The uid is taken from the event description through CueJsonParser, not from a nested
            // track object as the remove event does.
            final MediaTrack track = (MediaTrack) dispatcher.getTrackByUid(CueJsonParser.readTrackUid(eventDescription));
            // The date is read from the same event description that supplied the uid.
            Date date = DateUtil.parseDateFromJson(eventDescription);
            return new AudioTrackListChangeEvent(eventType, date, track);
        }
    };

    // The instance is whatever the uid lookup returned.
    public AudioTrackListChangeEvent(EventType type, Date date, MediaTrack instance) {
        super(type, date, instance);
    }

    @Override
    public String toString() {
        // Wraps the base class's text between the change-event type name with an opening brace and
        // a closing brace.
        return JsCalls.concat(new StringBuilder().append("audio.list.TrackListChangeEvent").append("{ "), super.toString(), " }");
    }
}
