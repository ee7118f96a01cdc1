/*
 * The player page's host contract, driven by JsBridge. JsBridge calls evaluateJavascript and
 * addJavascriptInterface only from tasks posted through MainThread.runOnMainThread, so those two
 * calls arrive on the main thread.
 */
package com.valsafen.android.internal.webview;

import android.view.View;
import android.webkit.ValueCallback;

import player.core.FullScreenException;
import webview.impl.WebViewHelper;

/**
 * The web view host the player page runs in.
 */
public interface CustomWebView {
    String getUserAgentString();

    boolean isHidden();

    void show();

    void hide();

    void loadUrl(String url);

    void loadDataWithBaseURL(String baseUrl, String data);

    void addJavascriptInterface(Object object, String name);

    View getAsView() throws FullScreenException;

    boolean isDestroyed();

    void onDestroy();

    void setChromeDebugEnabled(boolean enabled);

    /**
     * JsBridge.evaluateJs passes a null resultCallback, so implementations must accept a null
     * callback.
     */
    void evaluateJavascript(String script, ValueCallback<String> resultCallback);

    WebViewHelper getWebViewHelper();

    void onResume();
}
