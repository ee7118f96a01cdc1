/*
 * Replays a WebView request over HttpURLConnection and wraps the reply as a
 * WebInterceptorResponse. proxyRequest first calls openProxyConnection, which copies the method,
 * the headers and the CookieManager's cookies for the URL onto a new connection. fromConnection
 * then reads the status, the reason phrase, the flattened headers and the body stream. Failures
 * end in null rather than an exception reaching the caller. On success the connection is left
 * open, because the returned body stream reads from it.
 */
package com.valsafen.android.internal.util.webinterceptor;

import android.util.Log;
import android.webkit.CookieManager;

import com.valsafen.android.internal.util.webinterceptor.WebInterceptor.WebInterceptorRequest;
import com.valsafen.android.internal.util.webinterceptor.WebInterceptor.WebInterceptorResponse;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jsbridge2.HttpStatus;

public final class HttpRequestProxy {
    private static final String TAG = "HttpRequestProxy";

    public static WebInterceptorResponse fromConnection(HttpURLConnection conn) throws IOException {
        WebInterceptorResponse response = null;

        try {
            // This is the first call that needs the response, so it sends the request, and a
            // network failure surfaces here as an IOException.
            String reasonPhrase = conn.getResponseMessage();
            if (reasonPhrase == null || reasonPhrase.trim().isEmpty()) {
                // If the server gives no reason text, the phrase comes from the status table, e.g.
                // a 404 with an empty message takes the phrase HttpStatus holds for 404.
                reasonPhrase = HttpStatus.fromCode(conn.getResponseCode()).getReasonPhrase();
            }

            HashMap flatResponseHeaders = HttpRequestProxy.flattenHeaders(conn.getHeaderFields());
            // HttpURLConnection throws from getInputStream for statuses of 400 and above, so such
            // replies take the IOException path below instead of being returned.
            response = new WebInterceptorResponse(conn.getContentType(), conn.getContentEncoding(), conn.getResponseCode(), reasonPhrase, flatResponseHeaders, new BufferedInputStream(conn.getInputStream()));

        } catch (IOException e) {
            try {
                // The error stream is closed and the connection disconnected before the rethrow,
                // so the failed exchange releases its resources.
                InputStream errorStream = conn.getErrorStream();
                if (errorStream != null) {
                    errorStream.close();
                }
            } catch (IOException ignored) {
            }
            conn.disconnect();
            throw e;
        } catch (RuntimeException e) {
            // A runtime failure is logged and the connection disconnected, but it is not rethrown,
            // so the method returns the still-null response.
            Log.e(TAG, "Error during connection: " + conn.getURL());
            e.printStackTrace();
            conn.disconnect();
        }
        return response;
    }

    public static HttpURLConnection openProxyConnection(WebInterceptorRequest request) throws IOException {
        HttpURLConnection conn = null;

        try {
            conn =
                    (HttpURLConnection) new URL(request.getUrl().toString())
                .openConnection();
            // An unsupported method throws a ProtocolException here, and the catch below turns it
            // into a null result.
            conn.setRequestMethod(request.getMethod());

             Iterator iterator = request.getRequestHeaders().entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                // addRequestProperty appends rather than replaces, so each header from the WebView
                // is forwarded once as given.
                conn.addRequestProperty((String)entry.getKey(), (String)entry.getValue());
            }

            // forward the WebView's cookies to the proxied request
            CookieManager cookieManager = CookieManager.getInstance();
            String cookies = cookieManager.getCookie(request.getUrl().toString());
            // This is set after the copy loop, so it replaces any Cookie header the request
            // already carried.
            conn.setRequestProperty("Cookie", cookies);

        } catch (Exception e) {
            Log.e(TAG, "Unable to create proxy request: " + request.getUrl());
            e.printStackTrace();
            // Any failure while building the connection gives null, which proxyRequest checks
            // before going on.
            return null;
        }
        return conn;
    }

    /**
     * Joins each header's value list with commas and no spaces, e.g. ["a", "b"] becomes "a,b". A
     * null or empty list becomes "".
     */
    public static HashMap flattenHeaders(Map headers) {
        HashMap result = new HashMap();
        Iterator iterator = headers.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            List value = (List)entry.getValue();
            String value_string = "";
            if (value != null && value.size() != 0) {
                StringBuilder builder = new StringBuilder();
                builder.append((String)value.get(0));

                for(int i = 1; i < value.size(); ++i) {
                    builder.append(",");
                    builder.append((String)value.get(i));
                }

                value_string = builder.toString();
            }

            result.put(key, value_string);
        }

        return result;
    }

    public static WebInterceptorResponse proxyRequest(WebInterceptorRequest request) {
        WebInterceptorResponse response = null;
        try {
            HttpURLConnection httpUrlConnection = HttpRequestProxy.openProxyConnection(request);
            // the connection could not be created; the failure was already logged
            if (httpUrlConnection == null) {
                return null;
            }
            response = HttpRequestProxy.fromConnection(httpUrlConnection);
        } catch (IOException e) {
            // fromConnection has already disconnected on this path, so only logging remains, and
            // the method returns null.
            Log.e(TAG, "Unable to proxy request: " + request.getUrl());
            e.printStackTrace();
        }
        return response;
    }
}
