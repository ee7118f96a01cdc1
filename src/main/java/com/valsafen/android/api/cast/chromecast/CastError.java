package com.valsafen.android.api.cast.chromecast;

/**
 * A cast error: its code and description.
 */
public class CastError {
    private final ErrorCode errorCode;
    private final String description;

    public CastError(ErrorCode errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }
}
