/*
 * Lets Gson map the strings unavailable, available and presenting to the three VR state constants.
 */
package com.valsafen.android.api.vr;

import com.google.gson.annotations.SerializedName;

/**
 * The VR state.
 */
public enum VRState {
    @SerializedName("unavailable")
    UNAVAILABLE,
    @SerializedName("available")
    AVAILABLE,
    @SerializedName("presenting")
    PRESENTING
}
