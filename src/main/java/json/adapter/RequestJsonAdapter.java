/*
 * Converts content protection requests to and from JSON objects with url, method, headers and
 * body. readRequest and serialize mirror each other: headers become a flat string-to-string object
 * and the body bytes travel as Base64 text. A request written by serialize therefore reads back
 * with the same fields.
 */
package json.adapter;

import android.util.Base64;

import com.google.gson.JsonDeserializationContext;

import com.valsafen.android.api.contentprotection.Request;
import com.valsafen.android.api.contentprotection.RequestMethod;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class RequestJsonAdapter implements JsonSerializer<Request>, JsonDeserializer<Request> {
    public static Request readRequest(JsonElement jsonElement) throws JsonParseException {
        JsonObject asJsonObject = jsonElement.getAsJsonObject();
        Request request = new Request(asJsonObject.get("url").getAsString());
        // Uppercasing with Locale.ROOT lets a lowercase method such as post match its
        // RequestMethod constant on any device locale. A name with no matching constant makes
        // valueOf throw IllegalArgumentException.
        request.setMethod(RequestMethod.valueOf(asJsonObject.get("method").getAsString().toUpperCase(Locale.ROOT)));
        HashMap hashMap = new HashMap();
        // No field is checked for presence, so a missing url, method, headers or body fails on the
        // null returned by get. Each header value must be a JSON primitive for getAsString.
        for (Map.Entry<String, JsonElement> entry : asJsonObject.get("headers").getAsJsonObject().entrySet()) {
            hashMap.put(entry.getKey(), entry.getValue().getAsString());
        }
        request.setHeaders(hashMap);
        request.setBody(Base64.decode(asJsonObject.get("body").getAsString(), 0));
        return request;
    }

    @Override
    public Request deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext session) throws JsonParseException {
        return readRequest(jsonElement);
    }

    @Override
    public JsonElement serialize(Request request, Type type, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("url", request.getUrl());
        jsonObject.addProperty("method", request.getMethod().toString());
        JsonObject jsonObject2 = new JsonObject();
        for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
            jsonObject2.addProperty(entry.getKey(), entry.getValue());
        }
        jsonObject.add("headers", jsonObject2);
        // The body is encoded with the same flag 0 that readRequest uses to decode, which keeps
        // the round trip symmetric.
        jsonObject.addProperty("body", Base64.encodeToString(request.getBody(), 0));
        return jsonObject;
    }
}
