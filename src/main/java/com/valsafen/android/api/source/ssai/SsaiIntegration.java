package com.valsafen.android.api.source.ssai;

/**
 * The server-side ad insertion integrations, by the name a source gives in its integration field.
 */
public enum SsaiIntegration {
    YOSPACE("yospace"),
    GOOGLE_DAI("google-dai");

    private final String name;

    SsaiIntegration(String name) {
        this.name = name;
    }

    /** Returns null for an unknown name. */
    public static SsaiIntegration from(String name) {
        for (SsaiIntegration value : values()) {
            if (value.name.equals(name)) {
                return value;
            }
        }
        return null;
    }
}
