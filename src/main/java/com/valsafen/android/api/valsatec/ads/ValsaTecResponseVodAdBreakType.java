/*
 * Lets Gson map the JSON strings "linear" and "nonlinear" to ad-break type constants.
 */
package com.valsafen.android.api.valsatec.ads;

import com.google.gson.annotations.SerializedName;

public enum ValsaTecResponseVodAdBreakType {

    @SerializedName("linear")
    LINEAR,
    @SerializedName("nonlinear")
    NONLINEAR

}
