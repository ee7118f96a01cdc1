package privemex;

import org.json.JSONObject;

import json.JsonObjectWrapper;

/**
 * Reads the track and cue data out of the JSON of the JavaScript player's track events.
 */
public final class CueJsonParser {
    private CueJsonParser() {
    }

    /** The JavaScript reference of the track an event is about. */
    public static String readTrackJsRef(JsonObjectWrapper event) {
        return event.getString("jsRef");
    }

    /** The uid of the track an event is about. */
    public static int readTrackUid(JSONObject event) {
        return new JsonObjectWrapper(new JsonObjectWrapper(event).getNestedObject("track")).getInt("uid");
    }

    /** The state of the track an event is about. */
    public static JsonObjectWrapper unwrap(JsonObjectWrapper event) {
        return new JsonObjectWrapper(event.getNestedObject("track"));
    }

    /** The JavaScript reference of a cue, kept by the page in its cue mirroring map. */
    public static String parseId(JSONObject cueRef) {
        return "valsafenEventProcessors.cueMirroringMap.get(" + new JsonObjectWrapper(cueRef).getInt("jsObjectRefId") + ")";
    }

    /** The cue an event is about. */
    public static JSONObject parseType(JSONObject event) {
        return new JsonObjectWrapper(event).getNestedObject("cue");
    }
}
