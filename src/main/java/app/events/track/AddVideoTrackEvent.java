/*
 * Turns a JSON add-track message into a video AddTrackEvent through the static FACTORY, which is
 * called with the owning TrackListImpl as dispatcher. The factory first looks up the track by its
 * JS reference. Only when none is found does it build a new VideoTrack from the message's nested
 * "track" object, parsing the active, available and target qualities. The event date is parsed
 * from the message itself.
 */
package app.events.track;

import app.track.TrackListImpl;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.video.list.AddTrackEvent;
import com.valsafen.android.api.player.track.mediatrack.MediaTrack;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;
import com.valsafen.android.internal.event.EventFactory;

import privemex.CueJsonParser;
import privemex.QualityParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jsbridge2.DateUtil;
import jsbridge2.JsBridge;

import json.JsonArrayWrapper;
import json.JsonObjectWrapper;

import event.dispatch.AbstractMediaTrack;
import event.dispatch.VideoTrack;

import quality.QualityListImpl;

import qualityinfo.VideoQualityInfo;

import event.AbstractEventBridge;
import event.EventTypeImpl;

import text.StringConcat;

import mediaevent.BaseMediaEvent;

public final class AddVideoTrackEvent extends BaseMediaEvent<AddTrackEvent, MediaTrack<VideoQuality>> implements AddTrackEvent {
    /**
     * The dispatcher handed to this factory must be a TrackListImpl, because createFromJson casts
     * it without a check.
     */
    public static final EventFactory<AddTrackEvent, TrackListImpl<AbstractMediaTrack<VideoQuality>>> FACTORY = AddVideoTrackEvent::createFromJson;

    public AddVideoTrackEvent(EventType eventType, Date date, VideoTrack videoTrack) {
        super(eventType, date, videoTrack);
    }

    @Override
    public final String toString() {
        return StringConcat.concat(new StringBuilder("video.list.AddTrackEvent{ "), super.toString(), " }");
    }

    // Reuses the track already known under the event's reference, otherwise builds it from the event's "track" object.
    private static AddVideoTrackEvent createFromJson(JsBridge jsBridge, EventTypeImpl eventTypeImpl, JSONObject jSONObject, EventDispatcher eventDispatcher) {
        TrackListImpl thisTrackList = (TrackListImpl) eventDispatcher;
        JsonObjectWrapper obj = new JsonObjectWrapper(jSONObject);
        AbstractEventBridge eventDispatchBridge = thisTrackList.getPlayerEventDispatcher();
        JsonObjectWrapper track = new JsonObjectWrapper(obj.getNestedObject("track"));
        // The reference is read from the whole message, not from the nested "track" object.
        String ref = CueJsonParser.readTrackJsRef(obj);
        VideoTrack videoTrack = (VideoTrack) thisTrackList.getTrackByJsRef(ref);
        if (videoTrack == null) {
            // Only enabled, label, activeQuality and targetQuality are read with opt accessors;
            // enabled falls back to true when absent.
            boolean enabled = track.getJsonObject().optBoolean("enabled", true);
            String kind = track.getString("kind");
            String id = track.getString("id");
            int uid = track.getInt("uid");
            String label = track.getJsonObject().optString("label");
            String language = track.getString("language");
            JSONObject jsActiveQuality = track.getJsonObject().optJSONObject("activeQuality");
            VideoQualityInfo activeQuality = null;
            // With no activeQuality in the message the track is built with a null active quality.
            if (jsActiveQuality != null) {
                activeQuality = QualityParser.parseQuality(jsActiveQuality);
            }
            JSONArray jsQualities = track.getJsonArray("qualities");
            List<VideoQualityInfo> qualities = new ArrayList<>();
            // Each element of "qualities" is parsed in array order, so the quality list keeps the
            // order sent by the JS side.
            for (int i = 0; i < jsQualities.length(); i++) {
                qualities.add(QualityParser.parseQuality(new JsonArrayWrapper(jsQualities).getJsonObjectAt(i)));
            }
            QualityListImpl qualityList = new QualityListImpl(qualities);
            // The "targetQuality" key may hold one object or an array. optJSONObject returns null
            // for an array, so at most one of the two branches runs. The object form gives a
            // one-element list. For an array such as [{...}, 5], element 5 throws JSONException
            // and is skipped, which leaves a list of one.
            JSONObject jsTargetQuality = track.getJsonObject().optJSONObject("targetQuality");
            JSONArray jsTargetQualities = track.getJsonObject().optJSONArray("targetQuality");
            List<VideoQualityInfo> targetQualityListTemp = null;
            // This stays null when "targetQuality" is absent or is neither an object nor an array.
            QualityListImpl targetQualityList = null;
            if (jsTargetQuality != null) {
                targetQualityListTemp = Collections.singletonList(QualityParser.parseQuality(jsTargetQuality));
                targetQualityList = new QualityListImpl<>(targetQualityListTemp);
            } else if (jsTargetQualities != null) {
                targetQualityListTemp = new ArrayList();
                for (int i = 0; i < jsTargetQualities.length(); i++) {
                    try {
                        targetQualityListTemp.add(QualityParser.parseQuality(jsTargetQualities.getJSONObject(i)));
                    } catch (JSONException e) {
                    }
                }
                targetQualityList = new QualityListImpl<>(targetQualityListTemp);
            }
            videoTrack = new VideoTrack(jsBridge, ref, eventDispatchBridge, enabled, kind, id, uid, label, language, activeQuality, qualityList, targetQualityList);
        }
        // The date always comes from the message, whether the track was found or newly built.
        Date date = DateUtil.parseDateFromJson(jSONObject);
        return new AddVideoTrackEvent(eventTypeImpl, date, videoTrack);
    }
}
