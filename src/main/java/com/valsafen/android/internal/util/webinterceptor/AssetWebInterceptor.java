/*
 * Serves a locally built player page in place of one exact URL. When a request's URL equals the
 * origin URI given at construction, the helper's page text is encoded as UTF-8 and returned as an
 * in-memory stream with a 200 status. A null request, a null URL or any other URL yields null, so
 * the caller can fall through to other handling. The MIME type is guessed from the last path
 * segment, and a Feature-Policy header allowing encrypted media for all origins is attached.
 */
package com.valsafen.android.internal.util.webinterceptor;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.HashMap;

import jsbridge2.HttpStatus;
import webview.impl.PlayerPageHelper;

public final class AssetWebInterceptor implements WebInterceptor {
    private static final String TAG = "AssetWebInterceptor";

    private final PlayerPageHelper playerPageHelper;
    private final Uri originUrl;
    private final Context applicationContext;

    public AssetWebInterceptor(Context context, PlayerPageHelper playerPageHelper, Uri originUrl) {
        // Stores the application context instead of the caller's context, because the interceptor
        // holds it for as long as the interceptor lives.
        this.applicationContext = context.getApplicationContext();
        this.playerPageHelper = playerPageHelper;
        this.originUrl = originUrl;
    }

    @Override
    public final WebInterceptorResponse shouldInterceptRequest(WebInterceptorRequest request) {
        if (request != null && request.getUrl() != null) {
            // The whole URI must match, so the same path with an added query string is not
            // intercepted.
            if (request.getUrl().equals(originUrl)) {
                InputStream inputStream = null;

                HashMap headers = null;
                try {
                    String content = playerPageHelper.loadPlayerPage(applicationContext);
                    byte[] contentBytes = content.getBytes("UTF-8");
                    inputStream = new ByteArrayInputStream(contentBytes);


                    headers = new HashMap();
                    headers.put("Feature-Policy", "encrypted-media *");


                } catch (IOException e) {
                    Log.e(TAG, "Unable to open asset URL: " + request.getUrl());
                    // A failure while loading or encoding the page declines the request instead of
                    // serving a partial body.
                    return null;
                }

                String mimeType = null;
                String url = request.getUrl().getLastPathSegment();
                if (url != null) {
                    try {
                        // The guess is made from the file extension, e.g. a last segment
                        // "player.html" gives "text/html"; a segment with no known extension
                        // leaves mimeType null.
                        mimeType = URLConnection.guessContentTypeFromName(url);
                    } catch (Exception e) {
                        Log.e(TAG, "Unable to get mime type" + request.getUrl());
                    }
                }

                // No charset is reported even though the bytes above are UTF-8.
                String encoding = null;
                return new WebInterceptorResponse(mimeType, encoding, HttpStatus.OK.getCode(), HttpStatus.OK.getReasonPhrase(), headers, inputStream);
            }
        }
        return null;
    }
}
