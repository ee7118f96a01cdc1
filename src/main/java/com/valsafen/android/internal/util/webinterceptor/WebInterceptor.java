/*
 * Defines the contract every interceptor here implements: given a request, return a response to
 * serve, or null to decline. The request holds a URL, a method and a header map. The response
 * holds a MIME type, an encoding, a status, a reason phrase, headers and a body stream. Both store
 * the references as given, so later changes to a passed map show through.
 */
package com.valsafen.android.internal.util.webinterceptor;

import android.net.Uri;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public interface WebInterceptor {
    /**
     * A null return means the request is not handled, which WebInterceptorChain relies on to try
     * the next interceptor.
     */
    WebInterceptorResponse shouldInterceptRequest(WebInterceptorRequest request);


    @SuppressWarnings("ALL")
    public final class WebInterceptorResponse {
        private String mimeType;
        private String encoding;
        private int statusCode;
        private String reasonPhrase;
        private Map<String, String> responseHeaders;
        /**
         * The body stream may be null, as it is for locally answered preflights.
         */
        private final InputStream inputStream;

        /**
         * Headers are taken as a HashMap while the getter exposes a Map, so callers pass HashMap
         * subclasses such as CorsResponseHeaders.
         */
        public WebInterceptorResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, HashMap<String, String> responseHeaders, InputStream inputStream) {
            this.mimeType = mimeType;
            this.encoding = encoding;
            this.statusCode = statusCode;
            this.reasonPhrase = reasonPhrase;
            this.responseHeaders = responseHeaders;
            this.inputStream = inputStream;
        }

        public final String getMimeType() {
            return this.mimeType;
        }

        public final String getEncoding() {
            return this.encoding;
        }

        public final int getStatusCode() {
            return this.statusCode;
        }

        public final String getReasonPhrase() {
            return this.reasonPhrase;
        }

        /**
         * Returns the stored map itself, which CorsResponseHeaders copies with putAll.
         */
        public final Map<String, String> getResponseHeaders() {
            return this.responseHeaders;
        }

        public final InputStream getInputStream() {
            return this.inputStream;
        }
    }

    @SuppressWarnings("ALL")
    public final class WebInterceptorRequest {
        private Uri url;
        private String method;
        private Map<String, String> requestHeaders;

        public WebInterceptorRequest(Uri url, String method, Map<String, String> requestHeaders) {
            this.url = url;
            this.method = method;
            this.requestHeaders = requestHeaders;
        }

        public final Uri getUrl() {
            return this.url;
        }

        public final String getMethod() {
            return this.method;
        }

        public final Map<String, String> getRequestHeaders() {
            return this.requestHeaders;
        }
    }
}
