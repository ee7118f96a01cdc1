package com.valsafen.android.api.contentprotection;

import java.util.Map;

/**
 * The answer to a certificate or license request.
 */
public interface Response {
    byte[] getBody();

    Map<String, String> getHeaders();

    Request getRequest();

    int getStatus();

    String getStatusText();

    String getUrl();
}
