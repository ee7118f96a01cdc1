/*
 * Converts a player error JSON object into a chain of ValsaFenException. parseError reads the
 * nested cause first and recurses when that cause carries both a code and a category. It then
 * reads code and message from the outer object and chooses the exception class from the category
 * derived from the code. deserialize only delegates, so the static method can also be called
 * without Gson.
 */
package json.adapter;

import com.google.gson.JsonDeserializationContext;

import com.valsafen.android.api.error.ContentProtectionException;
import com.valsafen.android.api.error.ErrorCategory;
import com.valsafen.android.api.error.ErrorCode;
import com.valsafen.android.api.error.ValsaFenException;

import java.lang.reflect.Type;

import json.JsonObjectWrapper;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

/**
 * Turns player error JSON into ValsaFenException, or ContentProtectionException for one
 * category.
 */
public final class ErrorJsonAdapter implements JsonDeserializer<ValsaFenException> {
    public static ValsaFenException parseError(JsonElement jsonElement) throws JsonParseException {
        JsonObject asJsonObject = jsonElement.getAsJsonObject();
        // A missing cause leaves exc null. A cause with only a message becomes a plain Exception,
        // and a cause with neither a code and category nor a message is dropped.
        JsonObject jsonObject = (JsonObject) asJsonObject.get("cause");
        Exception exc = null;
        if (jsonObject != null) {
            if (jsonObject.has("code") && jsonObject.has("category")) {
                exc = parseError(jsonObject);
            } else if (jsonObject.has("message")) {
                exc = new Exception(jsonObject.get("message").getAsString());
            }
        }
        // The object is serialized back to text for JsonObjectWrapper. The category key itself is
        // only tested for presence: the category used below always comes from
        // ErrorCategory.fromCode on the parsed ErrorCode.
        JsonObjectWrapper jsonObjectWrapper = new JsonObjectWrapper(asJsonObject.toString());
        ErrorCode fromId = ErrorCode.fromId(jsonObjectWrapper.getInt("code"));
        String string = jsonObjectWrapper.getString("message");
        int ordinal = ErrorCategory.fromCode(fromId).ordinal();
        // Categories follow ErrorCategory order. Every ordinal but 6 gives ValsaFenException,
        // and higher ordinals throw.
        if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 5 || ordinal == 7) {
            return new ValsaFenException(fromId, string, exc);
        }
        if (ordinal == 6) {
            // For this category, url, statusText and response are optional and become null when
            // absent. status and systemCode are always read through getInt.
            return new ContentProtectionException(fromId, string, exc, jsonObjectWrapper.has("url") ? jsonObjectWrapper.getString("url") : null, jsonObjectWrapper.getInt("status"), jsonObjectWrapper.has("statusText") ? jsonObjectWrapper.getString("statusText") : null, jsonObjectWrapper.has("response") ? jsonObjectWrapper.getString("response") : null, jsonObjectWrapper.getInt("systemCode"));
        }
        throw new JsonParseException("Can't parse the error.");
    }

    @Override
    public ValsaFenException deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext session) throws JsonParseException {
        return parseError(jsonElement);
    }
}
