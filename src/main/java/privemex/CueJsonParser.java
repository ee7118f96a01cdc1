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
}
