/*
 * Builds audio remove-track events from JSON event data. The factory reads the uid from the nested
 * "track" object and looks that track up in the dispatcher's list. It pairs the track with the
 * date from the top-level data. The event only refers to an existing track and builds none of its
 * own.
 */
package track.event;

import app.track.TrackListImpl;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.list.RemoveTrackEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventFactory;

import mediaevent.BaseMediaEvent;

import event.EventTypeImpl;
import event.dispatch.AbstractMediaTrack;

import java.util.Date;

import json.JsonObjectWrapper;

import org.json.JSONObject;

import jsbridge2.DateUtil;
import jsbridge2.JsBridge;

import widget.JsCalls;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class AudioTrackRemoveEvent extends BaseMediaEvent<RemoveTrackEvent, MediaTrack<AudioQuality>> implements RemoveTrackEvent {
    public final static EventFactory<RemoveTrackEvent, TrackListImpl<AbstractMediaTrack<AudioQuality>>> FACTORY = new EventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventtype, JSONObject data, EventDispatcher eventDispatcher) {
            final TrackListImpl dispatcher = (TrackListImpl) eventDispatcher;
            final JsonObjectWrapper eventObject = new JsonObjectWrapper(data);
            // Unlike the change event, the uid is read here directly from the nested "track"
            // object rather than through CueJsonParser.
            final JsonObjectWrapper track = new JsonObjectWrapper(eventObject.getNestedObject("track"));
            final int uid = track.getInt("uid");
            Date date = DateUtil.parseDateFromJson(data);
            // The lookup is by uid, whereas the add event matches tracks by their JS reference.
            return new AudioTrackRemoveEvent(eventtype, date, (MediaTrack) dispatcher.getTrackByUid(uid));
        }
    };

    // The instance is whatever the uid lookup returned.
    public AudioTrackRemoveEvent(EventType type, Date date, MediaTrack instance) {
        super(type, date, instance);
    }

    @Override
    public String toString() {
        // Wraps the base class's text between the remove-event type name with an opening brace and
        // a closing brace.
        return JsCalls.concat(new StringBuilder().append("audio.list.RemoveTrackEvent").append("{ "), super.toString(), " }");
    }
}
