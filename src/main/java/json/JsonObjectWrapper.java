/*
 * Wraps an org.json object so that each read returns a fixed fallback instead of throwing: the
 * failure goes to the base class's handleException, and then a default is returned. The wrapped
 * object is never null, since both constructors put an empty object in place of unparsable text or
 * a null argument.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wrapper.JsonBaseWrapper;

public final class JsonObjectWrapper extends JsonBaseWrapper {

    private final JSONObject jsonObject;


    public JsonObjectWrapper(String jsonContent) {
        JSONObject root = null;
        try {
            root = new JSONObject(jsonContent);
        } catch (JSONException e) {
            handleException(e);
            root = new JSONObject();
        }
        jsonObject = root;
    }

    public JsonObjectWrapper(JSONObject rootJson) {
        JSONObject root = rootJson;
        if (rootJson == null) {
            root = new JSONObject();
        }
        this.jsonObject = root;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    // copy holding only the given keys
    public JSONObject getSubset(String[] keys) {
        try {
            // Listed keys that are missing from the source are skipped, so {"a":1} with keys [a,b]
            // yields {"a":1}.
            JSONObject jsonObject2 = new JSONObject(jsonObject, keys);
            return jsonObject2;
        } catch (JSONException e) {
            handleException(e);
            JSONObject jsonObject = new JSONObject();
            return jsonObject;
        }
    }

    public boolean getBoolean(String key) {
        try {
            return jsonObject.getBoolean(key);
        } catch (JSONException e) {
            handleException(e);
            // False doubles as the failure value, so a missing key reads the same as a stored
            // false.
            return false;
        }
    }

    // meta field might be a complex type
    public Object getMeta() {
        try {
            return jsonObject.get("meta");
        } catch (JSONException e) {
            handleException(e);
            // A missing meta key returns a plain new Object, not null and not JSONObject.NULL.
            Object jsonObject = new Object();
            return jsonObject;
        }
    }

    public double getDouble(String key) {
        try {
            return jsonObject.getDouble(key);
        } catch (JSONException e) {
            handleException(e);
            return 0.0;
        }
    }

    public int getInt(String key) {
        try {
            return jsonObject.getInt(key);
        } catch (JSONException e) {
            handleException(e);
            // The -1 fallback cannot be told apart from a stored -1.
            return -1;
        }
    }

    public JSONArray getJsonArray(String key) {
        try {
            return jsonObject.getJSONArray(key);
        } catch (JSONException e) {
            handleException(e);
            return new JSONArray();
        }
    }

    public JSONObject getNestedObject(String key) {
        try {
            return jsonObject.getJSONObject(key);
        } catch (JSONException e) {
            handleException(e);
            JSONObject jsonObject = new JSONObject();
            return jsonObject;
        }
    }

    public Long getBandwidth() {
        try {
            return jsonObject.getLong("bandwidth");
        } catch (JSONException e) {
            // A JSONException whose message begins with "Value null at" is dropped without being
            // reported, and any other failure is reported. Both cases return null, which the boxed
            // Long return type allows.
            if (!e.getMessage().startsWith("Value null at")) {
                handleException(e);
            }
            return null;
        }
    }

    public String getString(String key) {
        try {
            return jsonObject.getString(key);
        } catch (JSONException e) {
            handleException(e);
            return "";
        }
    }

    public boolean has(String key) {
        return jsonObject.has(key);
    }

}
