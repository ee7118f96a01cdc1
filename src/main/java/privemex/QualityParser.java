/*
 * Turns one quality entry of the player's track JSON into an audio or a video quality. Both
 * methods read the same keys, id, name and bandwidth, and differ only in the type they build.
 */
package privemex;

import org.json.JSONObject;

import json.JsonObjectWrapper;
import qualityinfo.AudioQualityInfo;
import qualityinfo.VideoQualityInfo;

/**
 * Reads the qualities of the media tracks from the JavaScript player's track JSON.
 */
public final class QualityParser {
    private QualityParser() {
    }

    public static AudioQualityInfo parse(JSONObject quality) {
        JsonObjectWrapper json = new JsonObjectWrapper(quality);
        // A missing name becomes an empty string through optString.
        return new AudioQualityInfo(json.getInt("id"), quality.optString("name"), json.getBandwidth());
    }

    public static VideoQualityInfo parseQuality(JSONObject quality) {
        JsonObjectWrapper json = new JsonObjectWrapper(quality);
        return new VideoQualityInfo(json.getInt("id"), quality.optString("name"), json.getBandwidth());
    }
}
