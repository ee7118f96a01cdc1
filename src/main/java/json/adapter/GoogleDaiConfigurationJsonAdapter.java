/*
 * Gson deserializer that chooses the live or on-demand DAI configuration class from the required
 * availabilityType string. The StreamType ordinal decides the class, and a private plain Gson then
 * reads the whole element.
 */
package json.adapter;

import com.google.gson.JsonDeserializationContext;

import com.valsafen.android.api.source.ssai.GoogleDaiConfiguration;
import com.valsafen.android.api.source.ssai.StreamType;
import com.valsafen.android.api.source.ssai.dai.GoogleDaiLiveConfiguration;
import com.valsafen.android.api.source.ssai.dai.GoogleDaiVodConfiguration;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

public final class GoogleDaiConfigurationJsonAdapter implements JsonDeserializer<GoogleDaiConfiguration> {
    private static Gson gson = new Gson();

    @Override
    public GoogleDaiConfiguration deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext session) throws JsonParseException {
        if (!jsonElement.getAsJsonObject().has("availabilityType")) {
            throw new JsonParseException("AvailabilityType does not exist");
        }
        // An unknown string makes from return null, which ends at "StreamType does not exist".
        // Ordinal 0 reads GoogleDaiLiveConfiguration and ordinal 1 reads
        // GoogleDaiVodConfiguration; any higher ordinal throws. The mapping therefore depends on
        // StreamType declaration order.
        StreamType from = StreamType.from(jsonElement.getAsJsonObject().get("availabilityType").getAsString());
        if (from != null) {
            int ordinal = from.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return (GoogleDaiConfiguration) gson.fromJson(jsonElement, GoogleDaiVodConfiguration.class);
                }
                throw new JsonParseException("Deserializer NOT implemented");
            }
            return (GoogleDaiConfiguration) gson.fromJson(jsonElement, GoogleDaiLiveConfiguration.class);
        }
        throw new JsonParseException("StreamType does not exist");
    }
}
