/*
 * Holds a DRM request that an integration may rewrite: the URL is fixed at construction, while the
 * method, headers and body start as POST, an empty map and an empty array and can each be
 * replaced.
 */
package com.valsafen.android.api.contentprotection;

import java.util.HashMap;
import java.util.Map;

/**
 * A certificate or license request of the player, which an integration may change before it is
 * sent.
 */
public class Request {
    private String url;
    private RequestMethod method = RequestMethod.POST;
    private Map<String, String> headers = new HashMap<>();
    private byte[] body = new byte[0];

    public Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public RequestMethod getMethod() {
        return method;
    }

    public void setMethod(RequestMethod method) {
        this.method = method;
    }

    /**
     * Returns the live map, not a copy, so an integration can add or change headers in place.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }
}
