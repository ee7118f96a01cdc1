/*
 * Connects the Cast framework to a WebView page. It listens for cast and session changes, keeps a
 * ConnectionState and a CastSessionBridge for the current session, and reports changes by
 * evaluating chromecastClientUpwardBridge calls. The page drives it through the methods exposed
 * under chromecastClientBridge, and those calls hop to the main thread through
 * MainThread.runOnMainThread. release must be called to detach the two listeners the constructor
 * registers. Static accessors give SessionStartTask and ReleaseTask access to private fields.
 */
package valvolin;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.google.android.gms.cast.CastStatusCodes;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.cast.chromecast.PlayerCastState;

import app.cast.chromecast.ChromecastImpl;
import app.cast.chromecast.GlobalChromecastImpl;
import app.mainthread.MainThread;
import jsbridge2.JsBridge;

public final class ValvoLin {

  private static final String CHROMECAST_CLIENT_EVENT_HANDLER = "chromecastClientBridge";

  private static final String CHROMECAST_CLIENT_UPWARD_BRIDGE = "chromecastClientUpwardBridge";

  /**
   * Starts at AVAILABLE. The page reads it through getState, and the constructor, CastStateWatcher
   * and SessionListener write it.
   */
  private ConnectionState state = ConnectionState.AVAILABLE;

  /**
   * Null whenever no session is active; pause and resume forward to it only when it is present.
   */
  private CastSessionBridge chromecastSessionBridge = null;

  private boolean isPlayerPaused = false;

  private final CastContext castContext;
  private final ChromecastImpl chromecast;
  private final SessionManager sessionManager;
  private final CastStrategy castStrategy;
  private final JsBridge javaScript;
  private final ValvoLin.CastStateWatcher castStateListener;
  private final ValvoLin.SessionListener sessionManagerListener;

  /**
   * Must run on the main thread. The interface is added before the page is notified, so it is
   * available when the page reacts. A bridge is built immediately only when the cast state is 4
   * and the strategy is AUTO.
   */
  public ValvoLin(ChromecastImpl chromecast, Context context, JsBridge javaScript, CastStrategy castStrategy) {
    MainThread.assertMainThread();
    this.chromecast = chromecast;
    this.castContext = CastContext.getSharedInstance(context);
    this.javaScript = javaScript;
    this.castStrategy = castStrategy;
    this.sessionManager = castContext.getSessionManager();
    this.castStateListener = new CastStateWatcher();
    this.sessionManagerListener = new SessionListener();
    this.registerListeners();
    javaScript.addInterface(this, "chromecastClientBridge");
    javaScript.evaluateJs("chromecastClientUpwardBridge.notifySessionStateChange()");
    // With any other strategy an existing connection is not adopted here, and state stays
    // AVAILABLE until a session event or startSession.
    if (this.castContext.getCastState() == 4 && castStrategy == CastStrategy.AUTO) {
      this.state = ConnectionState.CONNECTED;
      this.chromecastSessionBridge = new CastSessionBridge(this.sessionManager.getCurrentCastSession(), javaScript, castStrategy);
      javaScript.evaluateJs("chromecastClientUpwardBridge.notifySessionStartSucceeded()");
      javaScript.evaluateJs("chromecastClientUpwardBridge.notifySessionStateChange()");
    }

  }

  public static CastStateWatcher getCastStateListener(ValvoLin valvoLin) {
    return valvoLin.castStateListener;
  }

  public static void setConnectionState(ValvoLin valvoLin, ConnectionState state) {
    valvoLin.state = state;
  }

  public static void setSessionBridge(ValvoLin valvoLin, CastSessionBridge chromecastSessionBridge) {
    valvoLin.chromecastSessionBridge = chromecastSessionBridge;
  }

  public static ChromecastImpl getChromecast(ValvoLin valvoLin) {
    return valvoLin.chromecast;
  }

  public static ConnectionState getConnectionState(ValvoLin valvoLin) {
    return valvoLin.state;
  }

  public static SessionManager getSessionManager(ValvoLin valvoLin) {
    return valvoLin.sessionManager;
  }

  public static JsBridge getJavaScript(ValvoLin valvoLin) {
    return valvoLin.javaScript;
  }

  public static CastStrategy getCastStrategy(ValvoLin valvoLin) {
    return valvoLin.castStrategy;
  }

  public static CastContext getCastContext(ValvoLin valvoLin) {
    return valvoLin.castContext;
  }

  /**
   * Must run on the main thread and is paired with release; the constructor calls it once.
   */
  public final void registerListeners() {
    MainThread.assertMainThread();
    this.castContext.addCastStateListener(this.castStateListener);
    this.sessionManager.addSessionManagerListener(this.sessionManagerListener);
  }

  public final void pause() {
    this.isPlayerPaused = true;
    CastSessionBridge sessionBridge = this.chromecastSessionBridge;
    if (sessionBridge != null) {
      sessionBridge.onSuspend();
    }

  }

  /**
   * Removes the same listener instances that registerListeners added; it does not clear state or
   * the session bridge.
   */
  public static void release(ValvoLin valvoLin) {
    MainThread.assertMainThread();
    valvoLin.castContext.removeCastStateListener(valvoLin.castStateListener);
    valvoLin.sessionManager.removeSessionManagerListener(valvoLin.sessionManagerListener);
  }

  public final void resume() {
    this.isPlayerPaused = false;
    CastSessionBridge sessionBridge = this.chromecastSessionBridge;
    if (sessionBridge != null) {
      sessionBridge.onResume();
    }

  }

  /**
   * Called from the page. WebView runs such calls off the main thread, so the work is posted
   * there. When the cast state is 4 it reuses handleStateChange; otherwise it asks
   * GlobalChromecastImpl to start a session and passes a callback that reports 'abort' to the
   * page.
   */
  @JavascriptInterface
  public void startSession() {

    MainThread.runOnMainThread((Runnable)(new Runnable() {
      public final void run() {
        if (castContext.getCastState() == 4) {
          castStateListener.handleStateChange();
        } else {
          GlobalChromecastImpl.getInstance().startSessionWithCallback((SessionCallback)(new SessionCallback() {
            public final void run() {
              javaScript.evaluateJsWithCallback("chromecastClientUpwardBridge.notifySessionStartFailed('abort')", JsBridge.NOOP_HANDLER);
            }
          }));
        }
      }
    }));
  }

  @JavascriptInterface
  public void stopSession(final boolean killSession) {
    // killSession is passed straight to endCurrentSession; the state reset happens in
    // SessionListener.onSessionEnded, not here.
    MainThread.runOnMainThread((Runnable)(new Runnable() {
      public final void run() {
        sessionManager.endCurrentSession(killSession);
      }
    }));
  }

  @JavascriptInterface
  public String getState() {
    return this.state.toString();
  }

  @JavascriptInterface
  public CastSessionBridge getCurrentSession() {
    return this.chromecastSessionBridge;
  }

  public final class CastStateWatcher implements CastStateListener {

    @Override
    public void onCastStateChanged(int state) {
    }

    /**
     * Called from startSession. If the player is neither CONNECTING nor CONNECTED, it only calls
     * chromecast.start() and leaves state alone. If state is already CONNECTED, it returns, so no
     * second bridge is built or announced. Otherwise it marks CONNECTED before posting
     * SessionStartTask, so a repeat call in between returns early.
     */
    public final void handleStateChange() {
      ConnectionState connected = ConnectionState.CONNECTED;
      if (chromecast.getState() != PlayerCastState.CONNECTING && chromecast.getState() != PlayerCastState.CONNECTED) {
        chromecast.start();
        return;
      } else if (connected == state) {
        return;
      }

      state = connected;
      MainThread.runOnMainThread((Runnable)(new SessionStartTask(ValvoLin.this)));
    }
  }

  /**
   * Keeps state and the session bridge in step with the session manager.
   */
  public final class SessionListener implements SessionManagerListener {

    /**
     * Clears the bridge so the page no longer gets a stale session from getCurrentSession, then
     * notifies a state change.
     */
    public void onSessionEnded(CastSession castSession, int error) {
      state = ConnectionState.AVAILABLE;
      chromecastSessionBridge = null;
      javaScript.evaluateJsWithCallback("chromecastClientUpwardBridge.notifySessionStateChange()", JsBridge.NOOP_HANDLER);
    }

    public void onSessionEnding(CastSession castSession) { }

    /**
     * Only state changes here; the bridge is left as it was.
     */
    public void onSessionResumed(CastSession castSession, boolean wasSuspended) {
      state = ConnectionState.CONNECTED;
    }

    public void onSessionResumeFailed(CastSession castSession, int error) {
      state = ConnectionState.AVAILABLE;
    }

    public void onSessionResuming(CastSession castSession, String sessionId) { }

    /**
     * state turns CONNECTED at once, while creating the bridge and sending both notifications are
     * posted to the main thread, in the same order as SessionStartTask.
     */
    public void onSessionStarted(final CastSession castSession, String sessionId) {
      state = ConnectionState.CONNECTED;
      MainThread.runOnMainThread((Runnable)(new Runnable() {
        public final void run() {
          chromecastSessionBridge = new CastSessionBridge(castSession, javaScript, castStrategy);
          javaScript.evaluateJsWithCallback("chromecastClientUpwardBridge.notifySessionStartSucceeded()", JsBridge.NOOP_HANDLER);
          javaScript.evaluateJsWithCallback("chromecastClientUpwardBridge.notifySessionStateChange()", JsBridge.NOOP_HANDLER);
        }
      }));
    }

    public void onSessionStartFailed(CastSession castSession, int error) {
      state = ConnectionState.AVAILABLE;
      // A CANCELED code is reported as 'abort', matching the startSession callback; any other code
      // is reported as 'error'.
      if (error == CastStatusCodes.CANCELED) {
        javaScript.evaluateJsWithCallback("chromecastClientUpwardBridge.notifySessionStartFailed('abort')", JsBridge.NOOP_HANDLER);
      } else {
        javaScript.evaluateJsWithCallback("chromecastClientUpwardBridge.notifySessionStartFailed('error')", JsBridge.NOOP_HANDLER);
      }
    }

    public void onSessionStarting(CastSession castSession) { }

    public void onSessionSuspended(CastSession castSession, int reason) { }

    /**
     * The listener is implemented raw, so the framework calls these Session overloads. Each casts
     * to CastSession and forwards, which throws ClassCastException for any other Session type.
     */
    @Override
    public void onSessionStartFailed(Session session, int reason) {
      onSessionStartFailed((CastSession)session, reason);
    }

    @Override
    public void onSessionStarting(Session session) {
      onSessionStarting((CastSession)session);
    }

    @Override
    public void onSessionEnding(Session session) {
      onSessionEnding((CastSession)session);
    }

    @Override
    public void onSessionResumeFailed(Session session, int reason) {
      onSessionResumeFailed((CastSession)session, reason);
    }

    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {
      onSessionResumed((CastSession)session, wasSuspended);
    }

    @Override
    public void onSessionResuming(Session session, String sessionId) {
      onSessionResuming((CastSession)session, sessionId);
    }

    @Override
    public void onSessionStarted(Session session, String sessionId) {
      onSessionStarted((CastSession)session, sessionId);
    }

    @Override
    public void onSessionSuspended(Session session, int reason) {
      onSessionSuspended((CastSession)session, reason);
    }

    @Override
    public void onSessionEnded(Session session, int reason) {
      onSessionEnded((CastSession)session, reason);
    }
  }
}
