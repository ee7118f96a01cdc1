package jsbridge2;

import android.webkit.ValueCallback;

import com.valsafen.android.api.player.DoneCallback;
import com.valsafen.android.internal.webview.CustomWebView;

import app.mainthread.MainThread;

/**
 * The player's line to the JavaScript player page: every command is evaluated in the web view on
 * the main thread, and Java objects are exposed to the page under a name.
 */
public final class JsBridge {

    /** Callback for commands whose result is not needed. */
    public static final ValueCallback<String> NOOP_HANDLER = new ValueCallback<String>() {
        @Override
        public void onReceiveValue(String value) {
        }
    };

    private final CustomWebView webView;

    public JsBridge(CustomWebView webView) {
        this.webView = webView;
    }

    /** A JavaScript string literal naming the dispatcher with the given reference. */
    public static String toJsIdentifier(String jsRef) {
        return "'" + jsRef.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }

    public final CustomWebView getWebView() {
        return webView;
    }

    public final void evaluateJs(String js) {
        evaluateJsWithCallback(js, null);
    }

    public final void evaluateJsWithCallback(final String js, final ValueCallback<String> callback) {
        MainThread.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(js, callback);
            }
        });
    }

    /** Evaluates the command and tells the callback, if any, once the page has run it. */
    public final void evaluateJsDone(String js, final DoneCallback doneCallback) {
        evaluateJsWithCallback(js, doneCallback == null ? null : new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                doneCallback.handleResult();
            }
        });
    }

    public final void addInterface(final Object object, final String name) {
        MainThread.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                webView.addJavascriptInterface(object, name);
            }
        });
    }
}
