package com.valsafen.android.api.valsatec.reponses.assetinfo;

import serialization.JsonFieldName;

/**
 * Movie rating
 */
public enum ValsaTecAssetMovieRating {

    @JsonFieldName("-1")
    NOT_AVAILABLE("-1"),
    @JsonFieldName("0")
    NOT_APPLICABLE("0"),
    @JsonFieldName("1")
    G("1"),
    @JsonFieldName("2")
    PG("2"),
    @JsonFieldName("3")
    PG_13("3"),
    @JsonFieldName("4")
    N("4"),
    @JsonFieldName("5")
    RC_17("5"),
    @JsonFieldName("6")
    X("6"),
    @JsonFieldName("7")
    NOT_RATED("7");

    public String rating;

    ValsaTecAssetMovieRating(String rating) {
        this.rating = rating;
    }

    public String getRating() {
        return rating;
    }
}
