/*
 * Extends the player's error with details of a failed license request. The code, message and cause
 * go up to ValsaFenException, while the request URL, HTTP status, status text, response text and
 * system code are kept here.
 */
package com.valsafen.android.api.error;

/**
 * A content protection error the player reports, with the license request's address and answer.
 */
public class ContentProtectionException extends ValsaFenException {
    private String url;
    private int status;
    private String statusText;
    private String response;
    private int systemCode;

    public ContentProtectionException(ErrorCode code, String message, Throwable cause, String url, int status, String statusText, String response, int systemCode) {
        super(code, message, cause);
        this.url = url;
        this.status = status;
        this.statusText = statusText;
        this.response = response;
        this.systemCode = systemCode;
    }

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
