package com.valsafen.android.internal.util.webinterceptor;

import android.net.Uri;
import android.util.Log;

/**
 * Intercepts protocol relative URLs, which resolve to file:// URLs with a host,
 * and proxies them over https.
 */
@SuppressWarnings("ALL")
public final class ProtocolRelativeUrlWebInterceptor implements WebInterceptor {
    private static final String LOG_TAG = "ProtocolRelativeUrl";

    @Override
    public final WebInterceptorResponse shouldInterceptRequest(WebInterceptorRequest request) {
        String url = request.getUrl().toString();
        if (url.startsWith("file://") && !url.startsWith("file:///")) {
            // The comparison is case-sensitive, so a lowercase "post" falls through to the proxy
            // branch.
            if (request.getMethod().equals("POST")) {
                Log.e(LOG_TAG, "Unable to proxy http POST request to " + url + ".\nCurrently only http GET requests are not supported for protocol relative URLs (ex. //domain.com)");
                return null;
            } else {
                Uri proxiedUri = request.getUrl().buildUpon().scheme("https").build();
                return HttpRequestProxy.proxyRequest(new WebInterceptorRequest(proxiedUri, request.getMethod(), request.getRequestHeaders()));
            }
        } else {
            return null;
        }
    }
}
