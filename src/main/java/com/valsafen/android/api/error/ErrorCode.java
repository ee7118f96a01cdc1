package com.valsafen.android.api.error;

/**
 * The code of an error the player reports, by its number.
 */
public enum ErrorCode {
    CONFIGURATION_ERROR(1000),
    LICENSE_ERROR(2000),
    SOURCE_INVALID(3000),
    MANIFEST_ERROR(4000),
    MEDIA_DECODE_ERROR(5000),
    NETWORK_ERROR(6000),
    CONTENT_PROTECTION_ERROR(7000),
    SUBTITLE_LOAD_ERROR(8000);

    private final int id;

    ErrorCode(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** A number with no code of its own gets the general code of its category. */
    public static ErrorCode fromId(int id) {
        for (ErrorCode code : values()) {
            if (code.id == id) {
                return code;
            }
        }
        for (ErrorCode code : values()) {
            if (code.id == id / 1000 * 1000) {
                return code;
            }
        }
        return null;
    }
}
