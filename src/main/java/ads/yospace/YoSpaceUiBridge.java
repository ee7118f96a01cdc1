/*
 * Connects the web ad UI with the YoSpace session: scripts go out to the page, and clicks reported
 * by the page go to the session set last.
 */
package ads.yospace;

import android.webkit.JavascriptInterface;

import com.yospace.android.hls.analytic.Session;

import jsbridge2.JsBridge;

public final class YoSpaceUiBridge {
    private Session session;
    private JsBridge javaScript;

    public YoSpaceUiBridge(JsBridge javaScript) {
        this.javaScript = javaScript;
    }

    public final void removeAllAds() {
        this.javaScript.evaluateJsWithCallback("yoSpaceUiBridge.removeAllAds();", JsBridge.NOOP_HANDLER);
    }

    public final void setSession(Session session) {
        this.session = session;
    }

    @JavascriptInterface
    public void reportAdClick(String pair, String url) {
        if(session == null) return;
        // Only the exact value "nonlinear" sends a non-linear click with its url; any other value
        // counts as a linear click and the url is dropped.
        if(pair.equals("nonlinear")) session.onNonlinearClickThrough(url); else session.onLinearClickThrough();
    }
}
