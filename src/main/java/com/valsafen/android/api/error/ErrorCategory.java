package com.valsafen.android.api.error;

/**
 * The kind of an error; the thousands of its code number tell it.
 */
public enum ErrorCategory {
    CONFIGURATION,
    LICENSE,
    SOURCE,
    MANIFEST,
    MEDIA,
    NETWORK,
    CONTENT_PROTECTION,
    SUBTITLE;

    public static ErrorCategory fromCode(ErrorCode code) {
        return values()[code.getId() / 1000 - 1];
    }
}
