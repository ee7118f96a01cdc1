/*
 * Turns a Gson JSON tree into an asset info response by writing it back out as text, parsing that
 * text as org.json through JsonObjectWrapper, and reading the fields one at a time. Thumbnail
 * entries, boundary entries and rates are each gathered into lists, and an entry that fails to
 * convert is skipped rather than failing the whole parse. Boundary entries are turned into one of
 * three boundary classes according to which key they carry. Movie and TV ratings are found by
 * matching the rating text against each enum constant, with NOT_AVAILABLE when nothing matches.
 */
package json.adapter;

import app.asset.AssetInfoResponse;
import app.asset.HalftimeBoundary;
import app.asset.SeventhBoundary;
import app.asset.ThirdBoundary;
import app.asset.ThumbnailSize;

import com.valsafen.android.api.valsatec.reponses.ValsaTecAssetInfoResponse;
import com.valsafen.android.api.valsatec.reponses.assetinfo.ValsaTecAssetMovieRating;
import com.valsafen.android.api.valsatec.reponses.assetinfo.ValsaTecAssetTvRating;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import privemex.AdParser;
import json.JsonObjectWrapper;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static constants, so deserialize keeps no state between calls and one instance can
 * handle any number of responses.
 */
public final class ValsaTecAssetInfoSerializer implements JsonDeserializer<ValsaTecAssetInfoResponse> {

    private static final String TAG = "VRZAssetInfoSerializer";

    /**
     * These codes exist only to drive the switch below, and TYPE_UNKNOWN is the fallback for
     * entries to be dropped.
     */
    private static final int TYPE_THIRD_BOUNDARY = 51;
    private static final int TYPE_SEVENTH_BOUNDARY = 55;
    private static final int TYPE_HALFTIME = 104;
    private static final int TYPE_UNKNOWN = 117;

    @Override
    public ValsaTecAssetInfoResponse deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // From here on every read goes through this wrapper, not through the Gson tree or the
        // context.
        JsonObjectWrapper jsonObjectWrapper = new JsonObjectWrapper(json.getAsJsonObject().toString());
        ArrayList<ThumbnailSize> thumbs = new ArrayList<>();
        // AdParser converts each element from its own JSON text into a ThumbnailSize; an empty
        // array leaves the list empty.
        JSONArray thumbsJsonArray = jsonObjectWrapper.getJsonArray("thumbs");
        for (int i = 0; i < thumbsJsonArray.length(); i++) {
            try {
                thumbs.add(
                        AdParser.deserialize(ThumbnailSize.class,
                        thumbsJsonArray.getJSONObject(i).toString()));
            }
            catch (JSONException ex){
                // entries that are not objects are skipped
            }
        }

        // The list is raw because it holds three unrelated boundary classes. It stays null, not
        // empty, when boundary_details is absent, so an absent array and an empty array reach the
        // constructor differently.
        ArrayList boundaryDetails = null;
        if (jsonObjectWrapper.has("boundary_details")) {
            boundaryDetails = new ArrayList<>();
            JSONArray boundaryDetailsJsonArray = jsonObjectWrapper.getJsonArray("boundary_details");
            for (int i = 0; i < boundaryDetailsJsonArray.length(); i++) {
                try {
                    JSONObject boundaryDetailObject = boundaryDetailsJsonArray.getJSONObject(i);

                    // The checks run in order and the first key found wins. An entry carrying only
                    // halftime becomes a HalftimeBoundary, and an entry with none of the keys
                    // stays TYPE_UNKNOWN and is not added.
                    int type = TYPE_UNKNOWN;

                    // the boundary kind is given by which key the entry carries
                    if (boundaryDetailObject.opt("") != null)
                        type = TYPE_THIRD_BOUNDARY;
                    else if (boundaryDetailObject.opt("") != null)
                        type = TYPE_SEVENTH_BOUNDARY;
                    else if (boundaryDetailObject.opt("halftime") != null)
                        type = TYPE_HALFTIME;
                    switch (type) {
                        case TYPE_HALFTIME:
                            boundaryDetails.add(AdParser.deserialize(HalftimeBoundary.class, boundaryDetailObject.toString()));
                            break;
                        case TYPE_SEVENTH_BOUNDARY:
                            boundaryDetails.add(AdParser.deserialize(SeventhBoundary.class, boundaryDetailObject.toString()));
                            break;
                        case TYPE_THIRD_BOUNDARY:
                            boundaryDetails.add(AdParser.deserialize(ThirdBoundary.class, boundaryDetailObject.toString()));
                            break;
                        case TYPE_UNKNOWN:
                        default:
                            break;
                    }
                } catch (JSONException ex) {
                    // entries that are not objects are skipped
                }

            }
        }
        // org.json getInt also accepts numeric strings and truncates doubles, so ["1", 2.7, "x"]
        // yields [1, 2] and the "x" is skipped.
        ArrayList<Integer> rates = new ArrayList<>();
        JSONArray ratesJsonArray = jsonObjectWrapper.getJsonArray("rates");
        for (int i = 0; i < ratesJsonArray.length(); i++) {
            try {
                rates.add(ratesJsonArray.getInt(i));
            } catch (JSONException ex) {
                // non-numeric rates are skipped
            }

        }

        // This is a linear scan over the enum constants that compares each rating string. The
        // first match wins, and no match, or a null rating, leaves NOT_AVAILABLE.
        ValsaTecAssetMovieRating movieRating = ValsaTecAssetMovieRating.NOT_AVAILABLE;
        String enumString = jsonObjectWrapper.getString("movie_rating");
        for (ValsaTecAssetMovieRating element : ValsaTecAssetMovieRating.values()) {
            if (element.getRating().equals(enumString)) {
                movieRating = element;
                break;
            }
        }
        // The TV rating starts as null and is replaced after the scan. The result is the same
        // NOT_AVAILABLE fallback the movie rating gets.
        ValsaTecAssetTvRating tvRating = null;
         enumString = jsonObjectWrapper.getString("tv_rating");
        for (ValsaTecAssetTvRating element : ValsaTecAssetTvRating.values()) {
            if (element.getRating().equals(enumString)) {
                tvRating = element;
                break;
            }
        }
        if(tvRating == null){
            tvRating = ValsaTecAssetTvRating.NOT_AVAILABLE;
        }

        // Arguments are positional, so reordering them would silently swap same-typed values such
        // as the doubles duration and slice_dur. The meta object is converted to a HashMap through
        // AdParser, going by way of its text.
        return new AssetInfoResponse(
                jsonObjectWrapper.getString("asset"),
                jsonObjectWrapper.getInt("audio_only"),
                boundaryDetails,
                jsonObjectWrapper.getString("desc"),
                jsonObjectWrapper.getDouble("duration"),
                jsonObjectWrapper.getInt("error"),
                jsonObjectWrapper.getString("external_id"),
                jsonObjectWrapper.getInt(""),
                jsonObjectWrapper.getInt("max_slice"),
                AdParser.deserialize(HashMap.class, jsonObjectWrapper.getMeta().toString()),
                movieRating,
                jsonObjectWrapper.getString("owner"),
                jsonObjectWrapper.getString("poster_url"),
                rates,
                jsonObjectWrapper.getInt("rating_flags"),
                jsonObjectWrapper.getDouble("slice_dur"),
                jsonObjectWrapper.getString("thumb_prefix"),
                thumbs,
                tvRating);
    }

}
