/*
 * Handles cross-origin requests whose Origin header is the IMA iframe origin, with or without a
 * port. An OPTIONS preflight is answered locally with no body and PreflightResponseHeaders. A GET
 * is proxied through HttpRequestProxy and its reply rebuilt with CorsResponseHeaders. Other
 * methods, other origins and failed proxies return null.
 */
package com.valsafen.android.internal.util.webinterceptor;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import jsbridge2.HttpStatus;

public final class ImaOriginWebInterceptor implements WebInterceptor  {
    private static final String IMA_IFRAME_URL = "http://imasdk.googleapis.com";
    /**
     * The pattern carries no zone, so PreflightResponseHeaders appends " GMT". The shared instance
     * is used only inside a synchronized block because SimpleDateFormat is not thread-safe.
     */
    private static final SimpleDateFormat formatter = new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss", Locale.US);

    static {
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    @Override
    public final WebInterceptorResponse shouldInterceptRequest(WebInterceptorRequest request) {
        // Allow only the IMA iframe
        String origin = (String) request.getRequestHeaders().get("Origin");
        if (isImaOrigin(origin)) {
            String method = request.getMethod();
            // The ROOT locale keeps the upper-casing stable under any default locale, so "options"
            // always matches the OPTIONS case.
            method = method.toUpperCase(Locale.ROOT);
            switch (method) {
                case "OPTIONS": {
                    Date date = new Date();
                    String stringDate = "";
                    synchronized (formatter) {
                        stringDate = formatter.format(date);
                    }
                    PreflightResponseHeaders preflightResponseHeaders = new PreflightResponseHeaders(this, stringDate, request);
                    // The status is 200 with a null body stream; the preflight needs only its
                    // headers.
                    return new WebInterceptorResponse("text/plain", "UTF-8", HttpStatus.OK.getCode(), HttpStatus.OK.getReasonPhrase(), (HashMap) preflightResponseHeaders, (InputStream) null);
                }
                case "GET": {
                    WebInterceptorResponse response = HttpRequestProxy.proxyRequest(request);
                    CorsResponseHeaders corsResponseHeaders = null;
                    if (response != null) {
                        corsResponseHeaders = new CorsResponseHeaders(this, response, request);
                        // A new response is built because the proxied one exposes no header
                        // setter; it keeps the same stream, status and content metadata.
                        return new WebInterceptorResponse(response.getMimeType(), response.getEncoding(), response.getStatusCode(), response.getReasonPhrase(), (HashMap) corsResponseHeaders, response.getInputStream());
                    }
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * The match ignores case and accepts the exact origin or the origin followed by ":" and a
     * port. A host that merely begins with the same text but continues with other characters is
     * rejected.
     */
    private static boolean isImaOrigin(String origin) {
        if (origin == null) {
            return false;
        }
        String lowerOrigin = origin.toLowerCase(Locale.US);
        return lowerOrigin.equals(IMA_IFRAME_URL) || lowerOrigin.startsWith(IMA_IFRAME_URL + ":");
    }
}
