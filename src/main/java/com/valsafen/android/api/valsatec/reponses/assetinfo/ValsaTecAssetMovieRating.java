/*
 * Maps rating codes, carried as strings from "-1" to "7", to movie rating constants for Gson, and
 * keeps each code in a field readable through getRating().
 */
package com.valsafen.android.api.valsatec.reponses.assetinfo;

import com.google.gson.annotations.SerializedName;

/**
 * Movie rating
 */
public enum ValsaTecAssetMovieRating {

    @SerializedName("-1")
    NOT_AVAILABLE("-1"),
    @SerializedName("0")
    NOT_APPLICABLE("0"),
    @SerializedName("1")
    G("1"),
    @SerializedName("2")
    PG("2"),
    @SerializedName("3")
    PG_13("3"),
    @SerializedName("4")
    N("4"),
    @SerializedName("5")
    RC_17("5"),
    @SerializedName("6")
    X("6"),
    @SerializedName("7")
    NOT_RATED("7");

    /**
     * Holds the same string Gson uses for this constant, e.g. "3" for PG_13.
     */
    public String rating;

    ValsaTecAssetMovieRating(String rating) {
        this.rating = rating;
    }

    public String getRating() {
        return rating;
    }
}
