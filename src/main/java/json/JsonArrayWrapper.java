/*
 * Wraps an org.json array so that failures to parse or read are passed to the base class's
 * handleException. The failed value is then replaced by an empty one instead of the exception
 * propagating. Both constructors guarantee that the array is never null.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wrapper.JsonBaseWrapper;

public final class JsonArrayWrapper extends JsonBaseWrapper {

    private final JSONArray jsonArray;


    public JsonArrayWrapper(String jsonContent) {
        JSONArray jsonArray1 = null;
        try {
            jsonArray1 = new JSONArray(jsonContent);
        } catch (JSONException e) {
            handleException(e);
            jsonArray1 = new JSONArray();
        }
        jsonArray = jsonArray1;
    }

    public JsonArrayWrapper(JSONArray jsonArray) {
        JSONArray array1 = jsonArray;
        if (jsonArray == null) {
            array1 = new JSONArray();
        }
        this.jsonArray = array1;
    }

    public JSONArray getJsonArray() {
        return jsonArray;
    }

    /**
     * An index out of range, or an element that is not an object, gives a fresh empty JSONObject;
     * index 5 on a 3-element array is one example.
     */
    public JSONObject getJsonObjectAt(int index) {
        try {
            return jsonArray.getJSONObject(index);
        } catch (JSONException e) {
            handleException(e);
            JSONObject jsonObject = new JSONObject();
            return jsonObject;
        }
    }

    public int length() {
        return jsonArray.length();
    }

}
