/*
 * Copies a proxied response's headers and adds CORS headers that echo the request's Origin and
 * allow credentials, so the page at that origin can read the reply. ImaOriginWebInterceptor builds
 * one for each proxied GET.
 */
package com.valsafen.android.internal.util.webinterceptor;

import com.valsafen.android.internal.util.webinterceptor.WebInterceptor.WebInterceptorRequest;
import com.valsafen.android.internal.util.webinterceptor.WebInterceptor.WebInterceptorResponse;

import java.util.HashMap;

@SuppressWarnings("ALL")
public final class CorsResponseHeaders extends HashMap<String, String> {
    public CorsResponseHeaders(ImaOriginWebInterceptor owner, WebInterceptorResponse response, WebInterceptorRequest request) {
        super();
        this.owner = owner;
        this.response = response;
        this.request = request;
        // The upstream headers are copied first, so the two CORS entries put afterwards replace
        // any same-named upstream values.
        this.putAll(response.getResponseHeaders());
        // Allow the requesting origin
        put("Access-Control-Allow-Origin", request.getRequestHeaders().get("Origin"));
        put("Access-Control-Allow-Credentials", "true");
    }

    public final ImaOriginWebInterceptor owner;
    public final WebInterceptorResponse response;
    public final WebInterceptorRequest request;
}
