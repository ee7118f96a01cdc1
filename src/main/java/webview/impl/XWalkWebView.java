/*
 * Stub CustomWebView whose only constructor always throws IllegalStateException, so no instance
 * can be created. Its methods return null, false or true, or do nothing.
 */
package webview.impl;

import android.view.View;
import android.webkit.ValueCallback;

import com.valsafen.android.internal.webview.CustomWebView;

public final class XWalkWebView implements CustomWebView {
    /**
     * False here, and public and not final, so other code can reassign it.
     */
    public static Boolean XWALK_IN_BUILD = Boolean.valueOf(false);

    public XWalkWebView() {
        // The message text is fixed, because lowercasing the already-lowercase token leaves it
        // unchanged.
        StringBuilder sb = new StringBuilder();
        sb.append("XWalk is not possible When using ");
        sb.append("minapi21".toLowerCase());
        sb.append(" flavor, please use minapi16 flavor ");
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public String getUserAgentString() {
        return null;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void loadUrl(String str) {
    }

    @Override
    public void loadDataWithBaseURL(String str, String str2) {
    }

    @Override
    public void addJavascriptInterface(Object obj, String str) {
    }

    @Override
    public View getAsView() {
        return null;
    }

    @Override
    public boolean isDestroyed() {
        // Always reports destroyed, in line with getAsView returning no view.
        return true;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void setChromeDebugEnabled(boolean z) {
    }

    @Override
    public void evaluateJavascript(String str, ValueCallback<String> valueCallback) {
    }

    @Override
    public WebViewHelper getWebViewHelper() {
        return null;
    }

    @Override
    public void onResume() {
    }
}
