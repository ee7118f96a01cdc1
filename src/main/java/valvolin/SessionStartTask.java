/*
 * Runnable posted once the cast connection is taken as established. It wraps the current cast
 * session in a CastSessionBridge, stores it on the ValvoLin, then tells the page.
 */
package valvolin;

import android.webkit.ValueCallback;

import jsbridge2.JsBridge;

public final class SessionStartTask implements Runnable {

  public SessionStartTask(ValvoLin valvoLin) {
    super();
    this.valvoLin = valvoLin;
  }

  private final ValvoLin valvoLin;

  @Override
  public final void run() {
    ValvoLin bridge = valvoLin;
    ValvoLin.setSessionBridge(bridge,
        new CastSessionBridge(
            ValvoLin.getSessionManager(bridge).getCurrentCastSession(),
            ValvoLin.getJavaScript(valvoLin),
            ValvoLin.getCastStrategy(valvoLin)
        )
    );
    JsBridge javaScript = ValvoLin.getJavaScript(valvoLin);
    ValueCallback<String> callback = JsBridge.NOOP_HANDLER;

    // The bridge is stored first, so a page reacting to these notifications can already fetch it.
    // Start success is reported before the state change.
    javaScript.evaluateJsWithCallback(
        "chromecastClientUpwardBridge.notifySessionStartSucceeded()",
        callback
    );
    ValvoLin.getJavaScript(valvoLin).evaluateJsWithCallback(
        "chromecastClientUpwardBridge.notifySessionStateChange()",
        callback
    );
  }

}
