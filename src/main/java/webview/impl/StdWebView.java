/*
 * Wraps a platform WebView behind the CustomWebView interface. The constructor creates and
 * configures the view, and the two inner clients route console output to the log, grant
 * protected-media permission, hand URL loads and resource requests to the helper and interceptor
 * chain, and decide SSL errors. After onDestroy, getWebView throws FullScreenException; most
 * wrapper methods catch it and do nothing, while getAsView lets it reach the caller. Show and hide
 * switch visibility and drawing together.
 */
package webview.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;

import com.valsafen.android.internal.util.webinterceptor.WebInterceptor;
import com.valsafen.android.internal.util.webinterceptor.WebInterceptorChain;
import com.valsafen.android.internal.webview.CustomWebView;

import java.util.Arrays;

import player.core.FullScreenException;

public final class StdWebView implements CustomWebView {
    private static final String TAG = "CustomStdWebView";
    /**
     * Set once by onDestroy; every access through getWebView or getAsView checks it first.
     */
    private boolean destroyed = false;
    private final WebInterceptor interceptor;
    private final WebViewHelper webViewHelper;
    private WebView webview;

    public final class ChromeClient extends WebChromeClient {
        @Override
        public Bitmap getDefaultVideoPoster() {
            // A blank 10x10 ARGB bitmap, transparent as created, replaces the platform's default
            // video poster.
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        }

        @Override
        public void onPermissionRequest(PermissionRequest permissionRequest) {
            // Level 3 is Log.DEBUG, and this one check gates all logging in the method.
            boolean isLoggable = Log.isLoggable("PERMISSION", 3);
            if (isLoggable) {
                StringBuilder sb = new StringBuilder();
                sb.append("onPermissionRequest");
                sb.append(permissionRequest);
                sb.append("RESOURCES:");
                Log.d("PERMISSION", sb.toString());
                for (String str : permissionRequest.getResources()) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("RES: ");
                    sb2.append(str);
                    Log.d("PERMISSION", sb2.toString());
                }
            }
            // Only the protected-media resource is granted, even when the request asks for more.
            // Requests without it go to the base class, which denies them by default.
            if (Arrays.asList(permissionRequest.getResources()).contains("android.webkit.resource.PROTECTED_MEDIA_ID")) {
                permissionRequest.grant(new String[]{"android.webkit.resource.PROTECTED_MEDIA_ID"});
                if (isLoggable) {
                    Log.d("PERMISSION", "PERMISSION Granted");
                }
            } else {
                if (isLoggable) {
                    Log.d("PERMISSION", "PERMISSION request passed on");
                }
                super.onPermissionRequest(permissionRequest);
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            String message = consoleMessage.message();
            // Maps each console level onto a log priority; any other level is dropped.
            switch (consoleMessage.messageLevel()) {
                case TIP:
                    Log.v("ValsaFenView", message);
                    break;
                case LOG:
                    Log.i("ValsaFenView", message);
                    break;
                case WARNING:
                    Log.w("ValsaFenView", message);
                    break;
                case ERROR:
                    Log.e("ValsaFenView", message);
                    break;
                case DEBUG:
                    Log.d("ValsaFenView", message);
                    break;
                default:
                    break;
            }
            // Returning true marks the message as handled by this client.
            return true;
        }
    }

    public final class ViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            // Both overloads defer to the helper; a true result stops the WebView from loading the
            // URL itself.
            return StdWebView.this.getWebViewHelper().shouldOverrideUrl(str);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return StdWebView.this.getWebViewHelper().shouldOverrideUrl(webResourceRequest.getUrl().toString());
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            // Hands the URL, method and headers to the interceptor chain. A non-null answer
            // becomes a full response with status, reason phrase and headers, while null lets the
            // WebView load the resource normally.
            WebInterceptor.WebInterceptorResponse shouldInterceptRequest = StdWebView.this.interceptor.shouldInterceptRequest(new WebInterceptor.WebInterceptorRequest(webResourceRequest.getUrl(), webResourceRequest.getMethod(), webResourceRequest.getRequestHeaders()));
            if (shouldInterceptRequest != null) {
                return new WebResourceResponse(shouldInterceptRequest.getMimeType(), shouldInterceptRequest.getEncoding(), shouldInterceptRequest.getStatusCode(), shouldInterceptRequest.getReasonPhrase(), shouldInterceptRequest.getResponseHeaders(), shouldInterceptRequest.getInputStream());
            }
            return null;
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
        }

        @Override
        public void onLoadResource(WebView webView, String str) {
            super.onLoadResource(webView, str);
        }

        // Only an untrusted-certificate error may proceed, and only for a certificate the helper accepts.
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            boolean isUntrusted = sslError.getPrimaryError() == SslError.SSL_UNTRUSTED;
            if (isUntrusted && StdWebView.this.getWebViewHelper().isTrustedCertificate(sslError.getCertificate())) {
                sslErrorHandler.proceed();
            } else {
                sslErrorHandler.cancel();
            }
        }
    }

    public StdWebView(Context context, WebViewHelper webViewHelper, WebInterceptorChain webInterceptorChain, boolean willNotDraw) {
        // Built from the application context rather than the passed one. An empty loadUrl is
        // issued before any client or setting is applied.
        this.webview = new WebView(context.getApplicationContext());
        this.webview.loadUrl("");
        this.interceptor = webInterceptorChain;
        // -1 and -1 are MATCH_PARENT for width and height, with the view placed at 0,0.
        this.webview.setLayoutParams(new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
        this.webViewHelper = webViewHelper;
        // Both clients are inner classes and reach the helper and interceptor through this
        // instance.
        this.webview.setWebChromeClient(new ChromeClient());
        this.webview.setWebViewClient(new ViewClient());
        this.webview.getSettings().setJavaScriptEnabled(true);
        this.webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        this.webview.getSettings().setLoadWithOverviewMode(true);
        this.webview.getSettings().setSupportZoom(false);
        this.webview.setHorizontalScrollBarEnabled(false);
        this.webview.setVerticalScrollBarEnabled(false);
        // Cache mode 2 is LOAD_NO_CACHE, so resources are loaded from the network without the
        // cache.
        this.webview.getSettings().setCacheMode(2);
        this.webview.getSettings().setDomStorageEnabled(true);
        this.webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        this.webview.getSettings().setAllowFileAccess(true);
        // Mode 0 is MIXED_CONTENT_ALWAYS_ALLOW.
        this.webview.getSettings().setMixedContentMode(0);
        this.webview.setFocusable(false);
        // 393216 is FOCUS_BLOCK_DESCENDANTS; together with setFocusable(false), neither the view
        // nor its content takes focus.
        this.webview.setDescendantFocusability(393216);
        // Transparent background, and layer type 2 is a hardware layer.
        this.webview.setBackgroundColor(0);
        this.webview.setLayerType(2, null);
        // The caller's flag sets the initial draw state; show and hide later override it.
        this.webview.setWillNotDraw(willNotDraw);
        // CookieManager is process-wide, so these two settings affect every WebView in the app;
        // third-party cookies are enabled for this view only.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptFileSchemeCookies(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this.webview, true);
    }

    @Override
    public String getUserAgentString() {
        return this.webview.getSettings().getUserAgentString();
    }

    @Override
    public boolean isHidden() {
        try {
            // Visibility 0 is VISIBLE; a destroyed view throws inside getWebView and so counts as
            // hidden.
            return getWebView().getVisibility() != 0;
        } catch (FullScreenException unused) {
            return true;
        }
    }

    @Override
    public void show() {
        try {
            // Visibility and drawing are switched together; after destroy this is a no-op.
            getWebView().setVisibility(0);
            getWebView().setWillNotDraw(false);
        } catch (FullScreenException unused) {
        }
    }

    @Override
    public void hide() {
        try {
            // 8 is GONE, so the view also gives up its layout space.
            getWebView().setVisibility(8);
            getWebView().setWillNotDraw(true);
        } catch (FullScreenException unused) {
        }
    }

    @Override
    public void loadUrl(String str) {
        try {
            getWebView().loadUrl(str);
        } catch (FullScreenException unused) {
        }
    }

    @Override
    public void loadDataWithBaseURL(String str, String str2) {
        try {
            // Passes null for MIME type, encoding and history URL, and the platform treats a null
            // MIME type as text/html.
            getWebView().loadDataWithBaseURL(str, str2, null, null, null);
        } catch (FullScreenException unused) {
        }
    }

    @Override
    public void addJavascriptInterface(Object obj, String str) {
        try {
            getWebView().addJavascriptInterface(obj, str);
        } catch (FullScreenException unused) {
        }
    }

    @Override
    public View getAsView() throws FullScreenException {
        // Unlike the other wrappers, this lets FullScreenException reach the caller after destroy.
        if (!this.destroyed) {
            return this.webview;
        }
        throw new FullScreenException();
    }

    public WebView getWebView() throws FullScreenException {
        if (!this.destroyed) {
            return this.webview;
        }
        throw new FullScreenException();
    }

    @Override
    public boolean isDestroyed() {
        return this.destroyed;
    }

    @Override
    public void onDestroy() {
        // Runs only once: the view is destroyed, the reference dropped and the flag set, so later
        // calls fail through getWebView.
        if (!this.destroyed) {
            this.webview.destroy();
            this.webview = null;
            this.destroyed = true;
        }
    }

    @Override
    public void setChromeDebugEnabled(boolean z) {
        // A static setting that applies to all WebViews in the process, so it works even after
        // this view is destroyed.
        WebView.setWebContentsDebuggingEnabled(z);
    }

    @Override
    public void evaluateJavascript(String str, ValueCallback<String> valueCallback) {
        try {
            getWebView().evaluateJavascript(str, valueCallback);
        } catch (FullScreenException unused) {
        }
    }

    @Override
    public WebViewHelper getWebViewHelper() {
        return this.webViewHelper;
    }

    @Override
    public void onResume() {
        try {
            // resumeTimers resumes layout, parsing and JavaScript timers for all WebViews in the
            // process, not only this one.
            getWebView().resumeTimers();
        } catch (FullScreenException unused) {
        }
    }
}
