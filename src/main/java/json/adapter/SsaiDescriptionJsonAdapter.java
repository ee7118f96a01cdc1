/*
 * Gson deserializer that chooses the server-side ad insertion description class from the required
 * integration string. SsaiIntegration ordinal 0 reads a YoSpaceDescription with a private plain
 * Gson. Ordinal 1 serializes the object back to text and passes it to AdParser.deserialize as a
 * GoogleDaiConfiguration.
 */
package json.adapter;

import com.google.gson.JsonDeserializationContext;

import com.valsafen.android.api.source.ssai.GoogleDaiConfiguration;
import com.valsafen.android.api.source.ssai.SsaiDescription;
import com.valsafen.android.api.source.ssai.SsaiIntegration;
import com.valsafen.android.api.source.ssai.YoSpaceDescription;

import java.lang.reflect.Type;

import privemex.AdParser;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

public final class SsaiDescriptionJsonAdapter implements JsonDeserializer<SsaiDescription> {
    private static Gson gson = new Gson();

    @Override
    public SsaiDescription deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext session) throws JsonParseException {
        if (!jsonElement.getAsJsonObject().has("integration")) {
            throw new JsonParseException("Integration does not exist");
        }
        // An unrecognised string makes from return null and throws "SSAI Integration does not
        // exist". Any ordinal above 1 throws "Deserializer NOT implemented", so a new
        // SsaiIntegration constant needs its own branch here.
        SsaiIntegration from = SsaiIntegration.from(jsonElement.getAsJsonObject().get("integration").getAsString());
        if (from != null) {
            int ordinal = from.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return (SsaiDescription) AdParser.deserialize(GoogleDaiConfiguration.class, jsonElement.getAsJsonObject().toString());
                }
                throw new JsonParseException("Deserializer NOT implemented");
            }
            return (SsaiDescription) gson.fromJson(jsonElement, YoSpaceDescription.class);
        }
        throw new JsonParseException("SSAI Integration does not exist");
    }
}
