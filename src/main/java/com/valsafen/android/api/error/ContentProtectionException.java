package com.valsafen.android.api.error;

/**
 * A content protection error the player reports, with the license request's address and answer.
 */
public class ContentProtectionException extends ValsaFenException {
    private String url;
    private int status;
    private String statusText;

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }
}
