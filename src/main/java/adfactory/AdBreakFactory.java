/*
 * Turns one ad object from the posted JSON into an AdImpl, calling itself for each entry of
 * "companions" so every companion shares the same dispatcher and parsing rules. Each section is
 * read with org.json's opt methods, which return null or a default instead of throwing, so a
 * missing or wrongly typed key never aborts the build.
 */
package adfactory;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import ads.AdImpl;
import event.AbstractEventBridge;
import json.JsonArrayWrapper;
import json.JsonObjectWrapper;

/**
 * Builds the ads of an ad-insertion server ad break from the JSON the player posts.
 */
public final class AdBreakFactory {

    /**
     * Only the static factory method is used; the private constructor stops instances from being
     * created.
     */
    private AdBreakFactory() {
    }

    /**
     * Reads one ad: its uid, times, creative, size, tracking events by name, companions (built
     * the same way), extensions and FreeWheel parameters. Absent lists and maps stay empty.
     */
    public static AdImpl createAd(AbstractEventBridge playerEventDispatcher, JsonObjectWrapper json) {
        JSONObject ad = json.getJsonObject();
        // Each event name maps to its own list of URLs in array order; a name whose value is not
        // an array still gets an entry, with an empty list.
        HashMap<String, List<String>> events = new HashMap<>();
        JSONObject eventsJson = ad.optJSONObject("events");
        if (eventsJson != null) {
            for (Iterator<String> keys = eventsJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                List<String> urls = new ArrayList<>();
                JSONArray urlsJson = eventsJson.optJSONArray(key);
                for (int i = 0; urlsJson != null && i < urlsJson.length(); i++) {
                    urls.add(urlsJson.optString(i));
                }
                events.put(key, urls);
            }
        }
        ArrayList<AdImpl> companions = new ArrayList<>();
        JsonArrayWrapper companionsJson = new JsonArrayWrapper(ad.optJSONArray("companions"));
        for (int i = 0; i < companionsJson.length(); i++) {
            // Recursion goes as deep as the JSON nests companions, since a companion's own
            // companions are read the same way.
            companions.add(createAd(playerEventDispatcher, new JsonObjectWrapper(companionsJson.getJsonObjectAt(i))));
        }
        List<Object> extensions = new ArrayList<>();
        JSONArray extensionsJson = ad.optJSONArray("extensions");
        // Extensions keep the raw values org.json holds (objects, arrays, strings or numbers);
        // nothing is converted.
        for (int i = 0; extensionsJson != null && i < extensionsJson.length(); i++) {
            extensions.add(extensionsJson.opt(i));
        }
        HashMap<String, String> freewheel = new HashMap<>();
        JSONObject freewheelJson = ad.optJSONObject("freewheel");
        if (freewheelJson != null) {
            for (Iterator<String> keys = freewheelJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Every FreeWheel value is stored as text, so a number or boolean in the JSON
                // arrives as its string form.
                freewheel.put(key, freewheelJson.optString(key));
            }
        }
        // With a key absent, uid becomes 0 and the times and sizes become NaN, the optInt and
        // optDouble defaults; apiFramework, creative and mimeType become null.
        return new AdImpl(
                playerEventDispatcher,
                ad.optInt("uid"),
                ad.optDouble("startTime"),
                ad.optDouble("endTime"),
                ad.optDouble("duration"),
                ad.optString("apiFramework", null),
                ad.optString("creative", null),
                ad.optString("mimeType", null),
                ad.optDouble("width"),
                ad.optDouble("height"),
                events,
                companions,
                extensions,
                freewheel
        );
    }
}
