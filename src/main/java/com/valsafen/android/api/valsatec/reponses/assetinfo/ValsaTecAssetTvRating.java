package com.valsafen.android.api.valsatec.reponses.assetinfo;

import serialization.JsonFieldName;

/**
 * TV Rating
 */
public enum ValsaTecAssetTvRating {

    @JsonFieldName("-1")
    NOT_AVAILABLE("-1"),
    @JsonFieldName("0")
    NOT_APPLICABLE("0"),
    @JsonFieldName("1")
    TV_Y("1"),
    @JsonFieldName("2")
    TV_Y7("2"),
    @JsonFieldName("3")
    TV_G("3"),
    @JsonFieldName("4")
    TV_PG("4"),
    @JsonFieldName("5")
    TV_14("5"),
    @JsonFieldName("6")
    TV_MA("6"),
    @JsonFieldName("7")
    NOT_RATED("7");

    private String rating;

    ValsaTecAssetTvRating(String rating) {
        this.rating = rating;
    }

    public String getRating() {
        return rating;
    }

}
