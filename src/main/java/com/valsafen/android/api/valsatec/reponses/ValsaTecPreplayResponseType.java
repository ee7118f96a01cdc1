package com.valsafen.android.api.valsatec.reponses;

import serialization.JsonFieldName;

public enum ValsaTecPreplayResponseType {
    @JsonFieldName("vod")
    VOD("vod"),
    @JsonFieldName("live")
    LIVE("live");

    private final String typeId;

    ValsaTecPreplayResponseType(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Exact, case-sensitive match on "vod" or "live". Anything else, including null, returns null.
     */
    public static ValsaTecPreplayResponseType from(String value) {
        for (ValsaTecPreplayResponseType type : ValsaTecPreplayResponseType.values()) {
            if (type.typeId.equals(value)) {
                return type;
            }
        }
        return null;
    }

}
