/*
 * Gson deserializer that reads a source either as a generic TypedSource or, for integration
 * ordinal 1, as a ValsaTecSource. Each branch turns the element back into text and parses it with
 * a new Gson from AdParser.createGson(false).
 */
package json.adapter;

import com.google.gson.JsonDeserializationContext;

import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.valsatec.ValsaTecSource;

import java.lang.reflect.Type;

import privemex.AdParser;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import integration.SourceIntegration;

/**
 * Parses sources with AdParser's Gson. Only integration ordinal 1 yields a ValsaTecSource.
 */
public final class TypedSourceJsonAdapter implements JsonDeserializer<TypedSource> {
    @Override
    public TypedSource deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext session) throws JsonParseException {
        if (jsonElement.getAsJsonObject().has("integration")) {
            SourceIntegration from = SourceIntegration.from(jsonElement.getAsJsonObject().get("integration").getAsString());
            // An unrecognised integration string does not throw here. from returns null and
            // control falls through to the generic TypedSource parse below, exactly as when the
            // field is missing. Only ordinals above 1 throw.
            if (from != null) {
                int ordinal = from.ordinal();
                if (ordinal == 0) {
                    return (TypedSource) AdParser.createGson(false).fromJson(jsonElement.toString(), TypedSource.class);
                }
                if (ordinal == 1) {
                    return (ValsaTecSource) AdParser.createGson(false).fromJson(jsonElement.toString(), ValsaTecSource.class);
                }
                throw new JsonParseException("Deserializer NOT implemented");
            }
        }
        return (TypedSource) AdParser.createGson(false).fromJson(jsonElement.toString(), TypedSource.class);
    }
}
