package com.valsafen.android.api.valsatec.ads;

import serialization.JsonFieldName;

/**
 * The JSON names "linear" and "nonlinear" are the serialized values.
 */
public enum ValsaTecResponseVodAdBreakType {

    @JsonFieldName("linear")
    LINEAR,
    @JsonFieldName("nonlinear")
    NONLINEAR

}
