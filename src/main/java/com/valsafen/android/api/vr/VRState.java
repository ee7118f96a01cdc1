package com.valsafen.android.api.vr;

import serialization.JsonFieldName;

/**
 * The VR state.
 */
public enum VRState {
    @JsonFieldName("unavailable")
    UNAVAILABLE,
    @JsonFieldName("available")
    AVAILABLE,
    @JsonFieldName("presenting")
    PRESENTING
}
