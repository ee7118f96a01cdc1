/*
 * Ties an ErrorCode to the message and cause that Exception itself keeps.
 */
package com.valsafen.android.api.error;

/**
 * An error the player reports.
 */
public class ValsaFenException extends Exception {
    private final ErrorCode code;

    public ValsaFenException(ErrorCode code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
