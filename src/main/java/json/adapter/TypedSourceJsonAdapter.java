package json.adapter;

import jsonbind.DeserializationContext;

import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.valsatec.ValsaTecSource;

import java.lang.reflect.Type;

import privemex.AdParser;

import json2.JsonDeserializer;
import json2.JsonElement;
import json2.JsonParseException;

import integration.SourceIntegration;

/**
 * Parses sources with AdParser's Gson. Only integration ordinal 1 yields a ValsaTecSource.
 */
public final class TypedSourceJsonAdapter implements JsonDeserializer<TypedSource> {
    @Override
    public TypedSource deserialize(JsonElement jsonElement, Type type, DeserializationContext.Session session) throws JsonParseException {
        // A missing or unrecognised integration, or ordinal 0, gives plain TypedSource. Other
        // ordinals throw.
        if (jsonElement.getAsJsonObject().has("integration")) {
            SourceIntegration from = SourceIntegration.from(jsonElement.getAsJsonObject().get("integration").getAsString());
            if (from != null) {
                int ordinal = from.ordinal();
                if (ordinal == 0) {
                    return (TypedSource) AdParser.createGson(false).parse(TypedSource.class, jsonElement.toString());
                }
                if (ordinal == 1) {
                    return (ValsaTecSource) AdParser.createGson(false).parse(ValsaTecSource.class, jsonElement.toString());
                }
                throw new JsonParseException("Deserializer NOT implemented");
            }
        }
        return (TypedSource) AdParser.createGson(false).parse(TypedSource.class, jsonElement.toString());
    }
}
