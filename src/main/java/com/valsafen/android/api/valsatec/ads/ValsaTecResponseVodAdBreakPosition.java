package com.valsafen.android.api.valsatec.ads;

import serialization.JsonFieldName;

/**
 * The annotated names are the JSON values. UNKNOWN is declared last.
 */
public enum ValsaTecResponseVodAdBreakPosition {

    @JsonFieldName("preroll")
    PREROLL,
    @JsonFieldName("midroll")
    MIDROLL,
    @JsonFieldName("postroll")
    POSTROLL,
    @JsonFieldName("pause")
    PAUSE,
    @JsonFieldName("overlay")
    OVERLAY,
    @JsonFieldName("")
    UNKNOWN

}
