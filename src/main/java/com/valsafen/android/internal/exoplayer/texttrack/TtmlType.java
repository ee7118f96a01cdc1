/*
 * Maps text track type strings to constants; fromType() scans the constants and falls back to
 * UNKOWN for unmatched input, including null, instead of returning null.
 */
package com.valsafen.android.internal.exoplayer.texttrack;

/**
 * TTML text track type
 * <p>
 * ttml_image
 * ttml_text
 */
public enum TtmlType {
    UNKOWN("unknown"),
    IMAGE("ttml_image"),
    TEXT("ttml_text");

    private final String type;

    TtmlType(final String type) {
        this.type = type;
    }

    @Override
    public final String toString() {
        // Shows the raw type string, e.g. TtmlType{type='ttml_image'} for IMAGE.
        return "TtmlType{" +
                "type='" + type + '\'' +
                '}';
    }

    public static TtmlType fromType(final String type) {
        for (TtmlType ttmlType : TtmlType.values()) {
            if (ttmlType.type.equals(type)) {
                return ttmlType;
            }
        }
        return UNKOWN;
    }
}
