/*
 * Carries a single final flag, exposed by isVR360() and mapped by Gson to the JSON key "360".
 */
package com.valsafen.android.api.source.vr;

import com.google.gson.annotations.SerializedName;

public class VRConfiguration {

    @SerializedName("360")
    private final boolean vr360;

    public VRConfiguration(boolean vr360) {
        this.vr360 = vr360;
    }

    public boolean isVR360() {
        return vr360;
    }
}
