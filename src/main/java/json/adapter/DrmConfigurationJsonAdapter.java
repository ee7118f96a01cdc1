/*
 * Gson deserializer that picks the concrete DRM configuration class from the string in the
 * integration field. A JSON object without that field is read as a plain
 * DRMPreIntegrationConfiguration. Otherwise the string is mapped to a DRMIntegrationId, and its
 * ordinal picks one of ten cases. The chosen class is then read from the whole element by a
 * private Gson.
 */
package json.adapter;

import com.google.gson.JsonDeserializationContext;

import com.valsafen.android.api.source.drm.DRMConfiguration;
import com.valsafen.android.api.source.drm.DRMIntegrationId;
import com.valsafen.android.api.source.drm.preintegration.AxinomDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.AzureDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.ConaxDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.DRMPreIntegrationConfiguration;
import com.valsafen.android.api.source.drm.preintegration.DRMTodayConfiguration;
import com.valsafen.android.api.source.drm.preintegration.IrdetoConfiguration;
import com.valsafen.android.api.source.drm.preintegration.KeyOSDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.TitaniumDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.VudrmDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.XstreamConfiguration;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

public final class DrmConfigurationJsonAdapter implements JsonDeserializer<DRMConfiguration> {
    /**
     * Plain Gson with no registered adapters. Type adapters registered on the Gson that calls this
     * deserializer do not apply to the fields read here, and the deserialization context is never
     * used.
     */
    private static Gson gson = new Gson();

    @Override
    public DRMConfiguration deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext session) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException when the element is not a JSON object, so
        // arrays and primitives never reach this fallback.
        if (!jsonElement.getAsJsonObject().has("integration")) {
            return (DRMConfiguration) gson.fromJson(jsonElement, DRMPreIntegrationConfiguration.class);
        }
        // from returns null for a string it does not recognise. That case ends at the "does not
        // exist" exception at the bottom, not at the default branch.
        DRMIntegrationId from = DRMIntegrationId.from(jsonElement.getAsJsonObject().get("integration").getAsString());
        if (from != null) {
            // The cases follow DRMIntegrationId declaration order, so reordering or inserting
            // constants in that enum changes which class each string yields. A constant with an
            // ordinal above 9 throws "Deserializer NOT implemented".
            switch (from.ordinal()) {
                case 0:
                    return (DRMConfiguration) gson.fromJson(jsonElement, TitaniumDRMConfiguration.class);
                case 1:
                    return (DRMConfiguration) gson.fromJson(jsonElement, VudrmDRMConfiguration.class);
                case 2:
                    return (DRMConfiguration) gson.fromJson(jsonElement, KeyOSDRMConfiguration.class);
                case 3:
                    return (DRMConfiguration) gson.fromJson(jsonElement, ConaxDRMConfiguration.class);
                case 4:
                    return (DRMConfiguration) gson.fromJson(jsonElement, DRMTodayConfiguration.class);
                case 5:
                    return (DRMConfiguration) gson.fromJson(jsonElement, IrdetoConfiguration.class);
                case 6:
                    return (DRMConfiguration) gson.fromJson(jsonElement, XstreamConfiguration.class);
                case 7:
                    return (DRMConfiguration) gson.fromJson(jsonElement, AxinomDRMConfiguration.class);
                case 8:
                    return (DRMConfiguration) gson.fromJson(jsonElement, AzureDRMConfiguration.class);
                case 9:
                    return (DRMConfiguration) gson.fromJson(jsonElement, DRMPreIntegrationConfiguration.class);
                default:
                    throw new JsonParseException("Deserializer NOT implemented");
            }
        }
        throw new JsonParseException("DRM Integration does not exist");
    }
}
