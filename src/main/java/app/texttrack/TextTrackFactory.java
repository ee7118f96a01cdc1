/*
 * Builds the Java-side TextTrackImpl for a text track described in JSON from the JavaScript
 * bridge, or returns the track already registered under the same JS reference. The static
 * getOrCreateTrack does the work and the instance method getTrack only supplies the bridge,
 * dispatcher and track list held by the factory. A new track gets two cue lists: every cue from
 * the JSON's "cues" array, and the active cues resolved against those cues. The new track is
 * returned to the caller and is not added to the track list here.
 */
package app.texttrack;

import com.valsafen.android.api.player.track.texttrack.TextTrackMode;
import com.valsafen.android.api.player.track.texttrack.TextTrackReadyState;
import com.valsafen.android.api.player.track.texttrack.TextTrackType;

import app.track.TrackListImpl;

import event.AbstractEventBridge;
import event.JsEventBridge;

import privemex.CueJsonParser;

import cue.TextTrackCueFactory;
import cue.TextTrackCueImpl;

import cuelist.CueList;

import java.util.ArrayList;
import java.util.List;

import jsbridge2.JsBridge;

import json.JsonArrayWrapper;
import json.JsonObjectWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TextTrackFactory {
    /**
     * JSON key of the integer uid read from the nested track object.
     */
    public static final String UID = "uid";
    private final JsBridge javaScript;
    private final AbstractEventBridge playerEventDispatcher;
    private final TrackListImpl<TextTrackImpl> trackList;

    public TextTrackFactory(JsBridge javaScript, JsEventBridge playerEventDispatcher, TrackListImpl<TextTrackImpl> trackList) {
        this.javaScript = javaScript;
        this.playerEventDispatcher = playerEventDispatcher;
        this.trackList = trackList;
    }

    /**
     * Returns the track already known under the JS reference of the given JSON, or builds a new one from it.
     */
    public static TextTrackImpl getOrCreateTrack(JsBridge javaScript, AbstractEventBridge eventDispatcher, TrackListImpl<TextTrackImpl> trackList, JsonObjectWrapper jsonObject) {
        // Track fields come from the nested "track" object, while the JS reference and the
        // "cueObjectRefIdMappings" array are read from the outer object.
        JSONObject trackObject = jsonObject.getNestedObject("track");
        JsonObjectWrapper trackJW = new JsonObjectWrapper(trackObject);
        final String jsTrackRef = CueJsonParser.readTrackJsRef(jsonObject);
        // An existing track is returned as it is, without refreshing its fields or cues from this
        // JSON.
        TextTrackImpl result = trackList.getTrackByJsRef(jsTrackRef);
        if (result != null) {
            return result;
        }
        final TextTrackType textTrackType = TextTrackType.from(trackJW.getString("type"));
        //cue mapping
        JSONObject lastJsonObject = jsonObject.getJsonObject();
        JSONArray cueObjectRefIdMappingsArray = lastJsonObject.optJSONArray("cueObjectRefIdMappings");
        JSONObject lastJsonObject2 = trackJW.getJsonObject();
        JSONArray cuesArray = lastJsonObject2.optJSONArray("cues");
        List<TextTrackCueImpl> cues = new ArrayList<TextTrackCueImpl>();
        if (null != cuesArray) {
            JsonArrayWrapper cuesArrayJw = new JsonArrayWrapper(cuesArray);
            for (int i = 0; i < cuesArray.length(); i++) {
                JSONObject cueJsonObject = cuesArrayJw.getJsonObjectAt(i);
                // Cues and id mappings are paired by position, so cue i takes its ref id from
                // mapping entry i; both arrays must list cues in the same order.
                JSONObject cueRefIdMappingObject = new JsonArrayWrapper(cueObjectRefIdMappingsArray).getJsonObjectAt(i);
                String cueRefId = CueJsonParser.parseId(cueRefIdMappingObject);
                // Full cues carry the dispatcher, their ref id and the track's type, unlike the
                // active-cue placeholders built below.
                cues.add(TextTrackCueFactory.create(eventDispatcher, cueRefId, cueJsonObject, textTrackType));
            }
        }
        CueList cueList = new CueList(cues);
        final String kind = trackJW.getString("kind");
        final String id = trackJW.getString("id");
        final int uid = trackJW.getInt(UID);
        final String label = trackJW.getString("label");
        // These two fields are read with optString on the raw JSONObject, so an absent key does
        // not throw.
        final String language = trackJW.getJsonObject().optString("language");
        final String inBandMetadataTrackDispatchType = trackJW.getJsonObject().optString("inBandMetadataTrackDispatchType");
        final TextTrackMode mode = TextTrackMode.from(trackJW.getString("mode"));
        final TextTrackReadyState readyState = TextTrackReadyState.from(trackJW.getInt("readyState"));
        //active cues
        JSONObject lastJsonObject6 = trackJW.getJsonObject();
        JSONArray activeCuesArray = lastJsonObject6.optJSONArray("activeCues");
        List<TextTrackCueImpl> activeCues = new ArrayList<TextTrackCueImpl>();
        final JsonArrayWrapper activeCuesArrayJw = new JsonArrayWrapper(activeCuesArray);
        if (null != activeCuesArray) {
            for (int i = 0; i < activeCuesArray.length(); i++) {
                JSONObject cueJsonObject = activeCuesArrayJw.getJsonObjectAt(i);
                // Active cues are built only as lookup placeholders, with no dispatcher, no ref id
                // and type NONE.
                activeCues.add(TextTrackCueFactory.create(null, null, cueJsonObject, TextTrackType.NONE));
            }
        }
        // The placeholders are passed to the full cue list's resolve, and only its result backs
        // the track's active-cue list.
        List<TextTrackCueImpl> activeCuesResolved = cueList.resolve(activeCues);
        result = new TextTrackImpl(javaScript, jsTrackRef, eventDispatcher, kind, id, uid, label, language, inBandMetadataTrackDispatchType, mode, readyState, textTrackType, cueList, new CueList(activeCuesResolved));
        return result;
    }

    public TextTrackImpl getTrack(final String jsonString) {
        // The JSON string is wrapped and handed to the static method together with the bridge,
        // dispatcher and list given to this factory.
        return TextTrackFactory.getOrCreateTrack(javaScript, playerEventDispatcher, trackList, new JsonObjectWrapper(jsonString));
    }

}
