/*
 * Tells VOD from live preplay responses; each constant's string is used by Gson and by from(),
 * which looks a string up among the constants.
 */
package com.valsafen.android.api.valsatec.reponses;

import com.google.gson.annotations.SerializedName;

public enum ValsaTecPreplayResponseType {
    @SerializedName("vod")
    VOD("vod"),
    @SerializedName("live")
    LIVE("live");

    private final String typeId;

    ValsaTecPreplayResponseType(String typeId) {
        this.typeId = typeId;
    }

    public static ValsaTecPreplayResponseType from(String value) {
        for (ValsaTecPreplayResponseType type : ValsaTecPreplayResponseType.values()) {
            if (type.typeId.equals(value)) {
                return type;
            }
        }
        // Any other value, including null, returns null rather than throwing.
        return null;
    }

}
