/*
 * Lets Gson map each ad-break position name in a JSON response to a constant, with UNKNOWN bound
 * to an empty string.
 */
package com.valsafen.android.api.valsatec.ads;

import com.google.gson.annotations.SerializedName;

public enum ValsaTecResponseVodAdBreakPosition {

    @SerializedName("preroll")
    PREROLL,
    @SerializedName("midroll")
    MIDROLL,
    @SerializedName("postroll")
    POSTROLL,
    @SerializedName("pause")
    PAUSE,
    @SerializedName("overlay")
    OVERLAY,
    @SerializedName("")
    UNKNOWN

}
