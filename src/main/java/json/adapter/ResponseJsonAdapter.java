/*
 * Builds a NetworkResponse from the JSON the player sends for a content protection response. The
 * request field holds the request as a JSON string, so it is parsed a second time and handed to
 * RequestJsonAdapter.readRequest. Headers, url, status, statusText and the Base64 body come
 * straight from the outer object.
 */
package json.adapter;

import android.util.Base64;

import com.google.gson.JsonDeserializationContext;

import com.valsafen.android.api.contentprotection.Request;
import com.valsafen.android.api.contentprotection.Response;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import drm.NetworkResponse;

public final class ResponseJsonAdapter implements JsonDeserializer<Response> {
    private final RequestJsonAdapter requestDeserializer = new RequestJsonAdapter();

    @Override
    public Response deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext session) throws JsonParseException {
        JsonObject asJsonObject = jsonElement.getAsJsonObject();
        String asString = asJsonObject.get("request").getAsString();
        StringReader stringReader = new StringReader(asString);
        JsonElement parse;
        try {
            JsonReader jsonReader = new JsonReader(stringReader);
            // After the first JSON value has been read, any further content left in the string is
            // rejected. For example, an object followed by extra text throws JsonSyntaxException
            // instead of being silently truncated.
            parse = JsonParser.parseReader(jsonReader);
            if (!(parse instanceof JsonNull)) {
                // 10 marks the end of the document
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonSyntaxException("Did not consume the entire document.");
                }
            }
        } catch (MalformedJsonException e) {
            // The reader's checked and number failures are rethrown as Gson's unchecked
            // JsonSyntaxException or JsonIOException. Both extend JsonParseException, which keeps
            // the method's declared contract.
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
        // If the request string was the literal null, the end-of-document check is skipped and
        // getAsJsonObject throws IllegalStateException here.
        Request readRequest = this.requestDeserializer.readRequest(parse.getAsJsonObject());
        HashMap hashMap = new HashMap();
        // Header values are copied as strings into a new map. A header value that is an object or
        // an array makes getAsString throw.
        for (Map.Entry<String, JsonElement> entry : asJsonObject.get("headers").getAsJsonObject().entrySet()) {
            hashMap.put(entry.getKey(), entry.getValue().getAsString());
        }
        return new NetworkResponse(readRequest, asJsonObject.get("url").getAsString(), asJsonObject.get("status").getAsInt(), asJsonObject.get("statusText").getAsString(), hashMap, Base64.decode(asJsonObject.get("body").getAsString(), 0));
    }
}
