/*
 * Builds the headers for a locally answered CORS preflight. It echoes the request's Origin, allows
 * GET and POST with credentials, and lets the browser cache the preflight for 600 seconds.
 * Connection close and a text/plain content type go with the empty body.
 */
package com.valsafen.android.internal.util.webinterceptor;

import com.valsafen.android.internal.util.webinterceptor.WebInterceptor.WebInterceptorRequest;

import java.util.HashMap;

@SuppressWarnings("ALL")
public final class PreflightResponseHeaders extends HashMap<String, String> {
    public PreflightResponseHeaders(ImaOriginWebInterceptor owner, String dateString, WebInterceptorRequest request) {
        super();
        this.owner = owner;
        this.dateString = dateString;
        this.request = request;
        this.put("Connection", "close");
        this.put("Content-Type", "text/plain");
        // The formatter's output has no zone, so " GMT" is appended to form an HTTP date.
        this.put("Date", dateString + " GMT");
        this.put("Access-Control-Allow-Origin", request.getRequestHeaders().get("Origin"));
        this.put("Access-Control-Allow-Methods", "GET,POST");
        this.put("Access-Control-Max-Age", "600");
        this.put("Access-Control-Allow-Credentials", "true");
        // Echoing the requested list allows exactly the headers the preflight asked for; the
        // header is omitted when none were asked.
        if (request.getRequestHeaders().get("Access-Control-Request-Headers") != null) {
            this.put("Access-Control-Allow-Headers", request.getRequestHeaders().get("Access-Control-Request-Headers"));
        }

    }

    public final ImaOriginWebInterceptor owner;
    public final String dateString;
    public final WebInterceptorRequest request;
}
