/*
 * Lists the ad preload modes and their JSON names, with a lookup from a constant name.
 */
package com.valsafen.android.api.ads;

import com.google.gson.annotations.SerializedName;

public enum AdPreloadType {
    /**
     * No ads are preloaded.
     */
    @SerializedName(value = "none")
    NONE,

    /**
     * Midroll and postroll ads are preloaded.
     */
    @SerializedName(value = "midroll-and-postroll")
    MIDROLL_AND_POSTROLL;

    /**
     * Matches the Java constant name, not the serialized name: "MIDROLL_AND_POSTROLL" matches,
     * while "midroll-and-postroll", null or unknown text gives null.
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
