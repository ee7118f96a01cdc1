/*
 * Names the three kinds of asset identifier, each bound to one string that Gson uses in JSON and
 * that from() matches back to a constant.
 */
package com.valsafen.android.api.source.valsatec;

import com.google.gson.annotations.SerializedName;

/**
 * The asset id type
 */
public enum ValsaTecAssetType {
    @SerializedName("asset") ASSET("asset"),
    @SerializedName("channel") CHANNEL("channel"),
    @SerializedName("event") EVENT("event");

    private final String assetType;

    ValsaTecAssetType(String assetType) {
        this.assetType = assetType;
    }

    public static ValsaTecAssetType from(String value) {
        for (ValsaTecAssetType type : ValsaTecAssetType.values()) {
            if (type.assetType.equals(value)) {
                return type;
            }
        }
        // Unmatched input, including null, yields null rather than throwing.
        return null;
    }
}
