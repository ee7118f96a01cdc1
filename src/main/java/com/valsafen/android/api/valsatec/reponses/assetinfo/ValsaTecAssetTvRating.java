/*
 * Maps rating codes, carried as strings from "-1" to "7", to TV rating constants for Gson, and
 * keeps each code in a field readable through getRating().
 */
package com.valsafen.android.api.valsatec.reponses.assetinfo;

import com.google.gson.annotations.SerializedName;

/**
 * TV Rating
 */
public enum ValsaTecAssetTvRating {

    @SerializedName("-1")
    NOT_AVAILABLE("-1"),
    @SerializedName("0")
    NOT_APPLICABLE("0"),
    @SerializedName("1")
    TV_Y("1"),
    @SerializedName("2")
    TV_Y7("2"),
    @SerializedName("3")
    TV_G("3"),
    @SerializedName("4")
    TV_PG("4"),
    @SerializedName("5")
    TV_14("5"),
    @SerializedName("6")
    TV_MA("6"),
    @SerializedName("7")
    NOT_RATED("7");

    /**
     * Holds the same string Gson uses for this constant, e.g. "3" for TV_G.
     */
    private String rating;

    ValsaTecAssetTvRating(String rating) {
        this.rating = rating;
    }

    public String getRating() {
        return rating;
    }

}
