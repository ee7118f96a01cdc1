/*
 * Converts ValsaTecSource to and from a Gson tree with some keys renamed. serialize starts from
 * Gson's reflective output for the object, moves either the asset ids or the external id under one
 * shared key, and rewrites parameters as preplayParameters. deserialize reads that shared key
 * back, building from an external id when the value is an object and from asset ids when it is an
 * array, then applies each optional field that is present.
 */
package json.adapter;

import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.valsatec.ValsaTecAssetType;
import com.valsafen.android.api.source.valsatec.ValsaTecExternalId;
import com.valsafen.android.api.source.valsatec.ValsaTecPingConfiguration;
import com.valsafen.android.api.source.valsatec.ValsaTecSource;

import java.lang.reflect.Type;
import java.util.HashMap;

import privemex.AdParser;
import jsbridge2.StringMapData;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonDeserializationContext;

public final class ValsaTecSourceSerializer implements JsonSerializer<ValsaTecSource>, JsonDeserializer<ValsaTecSource>{

    /**
     * A plain Gson with no registered adapters, shared by both directions.
     */
    private static Gson gson = new Gson();

    @Override
    public JsonElement serialize(final ValsaTecSource object, final Type type, final JsonSerializationContext context) {
        JsonElement element = gson.toJsonTree(object);
        JsonObject jsonObject = element.getAsJsonObject();
        // A non-null assetIds takes priority, and externalId is moved only when assetIds is null.
        // The source field is removed each time, so only the shared key remains.
        if (object.getAssetIds() != null) {
            jsonObject.add("", jsonObject.get("assetIds"));
            jsonObject.remove("assetIds");
        } else {
            jsonObject.add("", jsonObject.get("externalId"));
            jsonObject.remove("externalId");
        }

        // AdParser.createGson is given whether the map is a SourceDescription. Its tree replaces
        // the reflected parameters field under preplayParameters.
        if (object.getParameters() != null) {

            StringMapData myDict = object.getParameters();
            JsonElement je = AdParser.createGson((Object) myDict instanceof SourceDescription).toJsonTree(myDict);
            jsonObject.add("preplayParameters", je);
            jsonObject.remove("parameters");
        }

        return jsonObject;

    }

    @Override
    public ValsaTecSource deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject =  jsonElement.getAsJsonObject();
        // Input without the shared key produces null rather than an exception.
        if(jsonObject.has("")){
            ValsaTecSource.Builder builder;
            JsonElement element = jsonObject.get("");
            // An object must contain userId or the result is null. Any other value must be a JSON
            // array of strings, because getAsJsonArray throws for a string or number.
            if(element instanceof JsonObject) {
                JsonObject oJsonObject = jsonObject.get("").getAsJsonObject();
                if(!oJsonObject.has("userId")){
                    return null;
                }
                ValsaTecExternalId es = gson.fromJson(jsonObject.get(""), ValsaTecExternalId.class);
                builder = new ValsaTecSource.Builder(es);
            }
            else{
                String[] assetIds = gson.fromJson(jsonObject.get("").getAsJsonArray(), String[].class);
                builder = new ValsaTecSource.Builder(assetIds);
            }

            if (jsonObject.has("assetType")) {
                builder.assetType(ValsaTecAssetType.from(jsonObject.get("assetType").getAsString()));
            }

            // preplayParameters must be an object or the cast fails. Values are read with
            // getAsString and JSON null becomes "", so {"a":null,"b":5} gives a to "" and b to
            // "5".
            if (jsonObject.has("preplayParameters")) {
                JsonObject fileStatsObj = (JsonObject) jsonObject.get("preplayParameters");
                HashMap<String, String> fileStatsMap = new HashMap<String, String>();
                for (final String key : fileStatsObj.keySet()) {
                    String value = fileStatsObj.get(key).isJsonNull() ? null : fileStatsObj.get(key).getAsString();
                    if(value == null){
                        value = "";
                    }
                    fileStatsMap.put(key, value);
                }
                builder.parameters(fileStatsMap);
            }

            if (jsonObject.has("contentProtected")) {
                builder.contentProtected(jsonObject.get("contentProtected").getAsBoolean());
            }

            if (jsonObject.has("ping")) {
                builder.ping(gson.fromJson(jsonObject.get("ping"), ValsaTecPingConfiguration.class));
            }

            // Fields missing from the JSON keep whatever defaults the builder has.
            return builder.build();
        }
        return null;
    }
}
