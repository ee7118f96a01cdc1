/*
 * Builds audio add-track events from JSON event data received over the JS bridge. The factory
 * first looks in the dispatcher's track list for a track with the event's JS reference. Only when
 * none is found does it parse the nested "track" object into a new AudioTrack, with its active,
 * available and target qualities. The event then carries that track and a date read from the
 * top-level data.
 */
package track.event;

import app.track.TrackListImpl;

import qualityinfo.AudioQualityInfo;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.list.AddTrackEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;
import com.valsafen.android.internal.event.EventFactory;

import mediaevent.BaseMediaEvent;

import event.AbstractEventBridge;
import event.EventTypeImpl;
import event.dispatch.AudioTrack;
import event.dispatch.AbstractMediaTrack;
import quality.QualityListImpl;

import privemex.CueJsonParser;
import privemex.QualityParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import json.JsonArrayWrapper;
import json.JsonObjectWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jsbridge2.DateUtil;
import jsbridge2.JsBridge;

import widget.JsCalls;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class AudioTrackAddEvent extends BaseMediaEvent<AddTrackEvent, MediaTrack<AudioQuality>> implements AddTrackEvent {
    public final static EventFactory<AddTrackEvent, TrackListImpl<AbstractMediaTrack<AudioQuality>>> FACTORY = new EventFactory() {
        @Override
        public Event createEvent(JsBridge jsBridge, EventTypeImpl eventType, JSONObject data, EventDispatcher eventDispatcher) {
            // The cast requires the dispatcher to be a TrackListImpl, and its player event bridge
            // is handed to any new track.
            final TrackListImpl dispatcher = (TrackListImpl) eventDispatcher;
            final JsonObjectWrapper eventObject = new JsonObjectWrapper(data);
            final AbstractEventBridge eventBridge = dispatcher.getPlayerEventDispatcher();
            final JSONObject trackObject = eventObject.getNestedObject("track");
            final JsonObjectWrapper track = new JsonObjectWrapper(trackObject);
            // The JS reference is read from the outer event object, not from the nested track
            // object.
            final String jsRef = CueJsonParser.readTrackJsRef(eventObject);

            // A track already known to the list is reused as is, and its JSON fields are not
            // parsed again.
            AudioTrack instance = (AudioTrack) dispatcher.getTrackByJsRef(jsRef);
            if (instance == null) {
                // "enabled" defaults to true when absent, and "label" falls back to optString's
                // empty string. The other fields are read through the wrapper's getters.
                boolean show = track.getJsonObject().optBoolean("enabled", true);
                String kind = track.getString("kind");
                String id = track.getString("id");
                int uid = track.getInt("uid");
                String label = track.getJsonObject().optString("label");
                String language = track.getString("language");

                JSONObject activeQualityObject = track.getJsonObject().optJSONObject("activeQuality");
                // An absent or non-object "activeQuality" leaves the active quality null rather
                // than failing.
                AudioQualityInfo activeQuality = activeQualityObject == null ? null : QualityParser.parse(activeQualityObject);
                JSONArray qualitiesArray = track.getJsonArray("qualities");
                ArrayList<AudioQualityInfo> qualities = new ArrayList<>();
                // Each element of "qualities" is parsed in array order, so an empty array gives an
                // empty quality list.
                for (int j = 0; j < qualitiesArray.length(); j++) {
                    JsonArrayWrapper quality = new JsonArrayWrapper(qualitiesArray);
                    qualities.add(QualityParser.parse(quality.getJsonObjectAt(j)));
                }
                QualityListImpl<AudioQualityInfo> qualityList = new QualityListImpl<>(qualities);

                // the target quality is sent either as a single object or as an array
                QualityListImpl targetQualityList = null;
                JSONObject targetQualityObject = track.getJsonObject().optJSONObject("targetQuality");
                JSONArray targetQualityArray = track.getJsonObject().optJSONArray("targetQuality");
                // The optJSONObject and optJSONArray calls each return null when the value has the
                // other JSON type, so at most one branch runs. For example, a single object gives
                // a one-element list and an array of two objects gives two entries. When the key
                // is absent, targetQualityList stays null.
                if (targetQualityObject != null) {
                    List targetQuality = Collections.singletonList(QualityParser.parse(targetQualityObject));
                    targetQualityList = new QualityListImpl(targetQuality);
                } else if (targetQualityArray != null) {
                    ArrayList targetQualities = new ArrayList();
                    for (int j = 0; j < targetQualityArray.length(); j++) {
                        try {
                            // An element that is not a JSON object is skipped instead of failing
                            // the whole event, so the list can be shorter than the array.
                            targetQualities.add(QualityParser.parse(targetQualityArray.getJSONObject(j)));
                        } catch (JSONException ignore) {
                        }
                    }
                    targetQualityList = new QualityListImpl(targetQualities);
                }

                instance = new AudioTrack(
                        jsBridge,
                        jsRef,
                        eventBridge,
                        show,
                        kind,
                        id,
                        uid,
                        label,
                        language,
                        activeQuality,
                        qualityList,
                        targetQualityList);
            }
            // The event date comes from the top-level data, not from the track object.
            Date date = DateUtil.parseDateFromJson(data);
            return new AudioTrackAddEvent(eventType, date, instance);
        }
    };

    public AudioTrackAddEvent(EventType type, Date date, AudioTrack instance) {
        super(type, date, instance);
    }

    @Override
    public String toString() {
        // Wraps the base class's text between the event type name with an opening brace and a
        // closing brace.
        return JsCalls.concat(new StringBuilder().append("audio.list.AddTrackEvent").append("{ "), super.toString(), " }");
    }
}
