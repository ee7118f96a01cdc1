package com.valsafen.android.api.ads;

import json.JsonFieldName;

public enum AdPreloadType {
    /**
     * No ads are preloaded.
     */
    @JsonFieldName(value = "none")
    NONE,

    /**
     * Midroll and postroll ads are preloaded.
     */
    @JsonFieldName(value = "midroll-and-postroll")
    MIDROLL_AND_POSTROLL;

    /**
     * Matches constant names such as "NONE", not JSON values like "none". Unknown or null input
     * returns null.
     */
    public static AdPreloadType from(String value) {
        for (AdPreloadType type : values()) {
            if (type.name().equals(value)) {
                return type;
            }
        }
        return null;
    }
}
