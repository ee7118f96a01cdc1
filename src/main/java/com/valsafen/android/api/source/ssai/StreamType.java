package com.valsafen.android.api.source.ssai;

/**
 * Whether a Google DAI stream is live or on demand.
 */
public enum StreamType {
    LIVE("live"),
    VOD("vod");

    private final String name;

    StreamType(String name) {
        this.name = name;
    }

    /** Returns null for an unknown name. */
    public static StreamType from(String name) {
        for (StreamType value : values()) {
            if (value.name.equals(name)) {
                return value;
            }
        }
        return null;
    }
}
