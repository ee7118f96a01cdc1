/*
 * Two JavaScript-callable methods that the page in the web view calls once its presentation has
 * switched into or out of full screen. Each one forwards to FullScreenManager2, which starts or
 * finishes the full-screen activity.
 */
package fullscreen;

import android.webkit.JavascriptInterface;

public final class FullScreenJsBridge {
    private final FullScreenManager2 fullScreenManager;

    public FullScreenJsBridge(FullScreenManager2 fullScreenManager) {
        this.fullScreenManager = fullScreenManager;
    }

    @JavascriptInterface
    public void onEnterFullScreenView() {
        this.fullScreenManager.enterFullScreenView();
    }

    @JavascriptInterface
    public void onExitFullScreenView() {
        this.fullScreenManager.exitFullScreenView();
    }
}
