package json.adapter;

import android.util.Base64;

import jsonbind.DeserializationContext;

import com.valsafen.android.api.contentprotection.Request;
import com.valsafen.android.api.contentprotection.Response;

import jsonstream.JsonReader;
import jsonstream.MalformedJsonException;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import json2.JsonDeserializer;
import json2.JsonElement;
import json2.JsonIOException;
import json2.JsonNull;
import json2.JsonObject;
import json2.JsonParseException;
import json2.JsonParser;
import json2.JsonSyntaxException;

import network.NetworkResponse;

/**
 * Builds a NetworkResponse from JSON whose request field holds serialized text, not a nested
 * object.
 */
public final class ResponseJsonAdapter implements JsonDeserializer<Response> {
    private final RequestJsonAdapter requestDeserializer = new RequestJsonAdapter();

    @Override
    public Response deserialize(JsonElement jsonElement, Type type, DeserializationContext.Session session) throws JsonParseException {
        JsonObject asJsonObject = jsonElement.getAsJsonObject();
        // The text is parsed on its own, strictly. Anything after the first value is rejected.
        String asString = asJsonObject.get("request").getAsString();
        StringReader stringReader = new StringReader(asString);
        JsonElement parse;
        // Malformed text and bad numbers become JsonSyntaxException, and reader failures become
        // JsonIOException.
        try {
            JsonReader jsonReader = new JsonReader(stringReader);
            parse = JsonParser.parse(jsonReader);
            // A bare null skips the trailing check. getAsJsonObject below still needs an object.
            if (!(parse instanceof JsonNull)) {
                // 10 marks the end of the document
                if (jsonReader.peek() != 10) {
                    throw new JsonSyntaxException("Did not consume the entire document.");
                }
            }
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
        // Applies the request rules: method upper-cased, body in Base64.
        Request readRequest = this.requestDeserializer.readRequest(parse.getAsJsonObject());
        HashMap hashMap = new HashMap();
        for (Map.Entry<String, JsonElement> entry : asJsonObject.get("headers").getAsJsonObject().members.entrySet()) {
            hashMap.put(entry.getKey(), entry.getValue().getAsString());
        }
        // status must be an integer. body is Base64 text decoded with flag 0.
        return new NetworkResponse(readRequest, asJsonObject.get("url").getAsString(), asJsonObject.get("status").getAsInt(), asJsonObject.get("statusText").getAsString(), hashMap, Base64.decode(asJsonObject.get("body").getAsString(), 0));
    }
}
