/*
 * Coordinates full-screen switching for one player whose UI runs in a web view. requestFullScreen
 * and exitFullScreen record the wanted state and, when no switch is in progress, ask the page
 * through JsBridge to change its presentation mode. The page answers through FullScreenJsBridge:
 * enterFullScreenView starts the full-screen activity, and exitFullScreenView finishes it.
 * indicateFullScreenToggleCompleted closes each round trip, notifies listeners and sends a new
 * request if the latest wanted state differs from the reached one. setJavaScript and attachWebView
 * must run before any request is sent.
 */
package fullscreen;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import player2.DisplayMode;

import com.valsafen.android.api.fullscreen.FullScreenActivity;
import com.valsafen.android.api.fullscreen.FullScreenChangeListener;
import com.valsafen.android.api.fullscreen.IntentCreationListener;
import com.valsafen.android.internal.fullscreen.FullScreenManagerInternal;
import com.valsafen.android.internal.util.lifecycle.LifeCycleListener;
import com.valsafen.android.internal.webview.CustomWebView;
import com.valsafen.android.internal.webview.OnLoadStoppedListener;

import java.util.ArrayList;
import java.util.List;

import app.mainthread.MainThread;
import jsbridge2.JsBridge;
import jsbridge2.JsUrlLoader;
import player.core.FullScreenException;
import player.core.PlayerViewHolder;

public final class FullScreenManager2 implements FullScreenManagerInternal, LifeCycleListener {
    private final FullScreenJsBridge fullscreenHelper;
    private final PlayerViewHolder playerViewHolder;
    private JsBridge javaScript;
    private CustomWebView webView;
    private final List<FullScreenChangeListener> fullScreenChangeListeners = new ArrayList();
    private final List<IntentCreationListener> fullScreenIntentCreationListeners = new ArrayList();
    /**
     * Set only by the page's callbacks; this is what isFullScreen reports.
     */
    private boolean webViewIsFullScreen = false;
    /**
     * Set when a mode request is posted to the page, and cleared when the page reports a view
     * switch.
     */
    private boolean jsFullScreenSwitchSentButNoViewSwitchYet = false;
    /**
     * The state most recently asked for through the API, replayed once the current switch
     * completes.
     */
    private boolean latestWantedState = false;
    /**
     * Stays false until the web view's first load stops. While it is false,
     * isFullScreenToggleInProgress returns true, so early API requests are only recorded.
     */
    private boolean webViewLoadFinished = false;
    /**
     * The last state reached by a completed switch. It lets a request that is already satisfied be
     * skipped.
     */
    private boolean lastFSstateBeforeInProgress = false;
    /**
     * False while an API request has not yet been reached; completion or page load sets it back to
     * true once nothing is left to replay.
     */
    private boolean fulfilledLatestApiRequest = true;
    /**
     * Set when the page reports a switch, and cleared when completion is indicated, either from
     * the activity starting or from the player's own activity resuming.
     */
    private boolean activitySwitchStartedFromViewSwitchButActivityNotResumedYet = false;
    private Class<? extends FullScreenActivity> fullscreenActivityClass;
    private static String FULLSCREEN_DBG_TAG;

    public FullScreenManager2(PlayerViewHolder playerViewHolder) {
        this.fullscreenActivityClass = FullScreenActivity.class;
        this.playerViewHolder = playerViewHolder;
        this.fullscreenHelper = new FullScreenJsBridge(this);
    }

    /**
     * Used in debug logs. It returns the resource name of the player view's id; if that lookup
     * throws, for example for an id without a resource entry, it returns the holder id as text.
     */
    public static String getViewName(PlayerViewHolder playerViewHolder2) {
        try {
            int id = playerViewHolder2.getPlayerView().getId();
            return playerViewHolder2.getResources().getResourceName(id);
        } catch (FullScreenException e) {
            return "Destroyed valsafen";
        } catch (Exception ex) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            stringBuilder.append(playerViewHolder2.getId());
            return stringBuilder.toString();
        }
    }

    @Override
    public final void addFullScreenChangeListener(FullScreenChangeListener fullScreenChangeListener) {
        this.fullScreenChangeListeners.add(fullScreenChangeListener);
    }

    @Override
    public final void addFullScreenIntentCreationListener(IntentCreationListener intentCreationListener) {
        this.fullScreenIntentCreationListeners.add(intentCreationListener);
    }

    public final void attachWebView(CustomWebView customWebView) {
        this.webView = customWebView;
        // After every load stop the page counts as loaded, and any pending full-screen request is
        // replayed through applyPendingRequest.
        this.webView.getWebViewHelper().addOnLoadStoppedListener(new OnLoadStoppedListener() {
            @Override
            public final void handleEvent() {
                FullScreenManager2.markWebViewLoaded(FullScreenManager2.this);
                FullScreenManager2.applyPendingRequest(FullScreenManager2.this);
            }
        });

    }

    @Override
    public final void exitFullScreen() {
        if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
            Log.d(FULLSCREEN_DBG_TAG, "[" + FullScreenManager2.getViewName(this.playerViewHolder) + "] " + "exitFullScreen" + " - " +
                    "inProgress [" + this.isFullScreenToggleInProgress() + "] " + "lastFSstateBeforeInProgress [" +
                    this.lastFSstateBeforeInProgress + "]");
        }
        this.latestWantedState = false;
        // There is something to undo only if the last completed state was full screen or a switch
        // is running. When a switch is running, the request is only marked unfulfilled;
        // indicateFullScreenToggleCompleted or applyPendingRequest sends it afterwards.
        if (this.lastFSstateBeforeInProgress || this.isFullScreenToggleInProgress()) {
            this.fulfilledLatestApiRequest = false;
            if (!this.isFullScreenToggleInProgress()) {
                this.requestJsFullScreenState(false);
            }

        }
    }

    @Override
    public final Class<? extends FullScreenActivity> getFullscreenActivity() {
        return fullscreenActivityClass;
    }

    @Override
    public final ViewGroup getViewContainer() {
        try {
            // The container is the web view's parent, which is the view moved between the player
            // view and the full-screen activity. It is null when the web view is unavailable.
            return (ViewGroup) this.webView.getAsView().getParent();
        } catch (FullScreenException e) {
            return null;
        }
    }

    public final void indicateFullScreenToggleCompleted(boolean fullScreen) {
        if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
            Log.d(FULLSCREEN_DBG_TAG, "[" + FullScreenManager2.getViewName(this.playerViewHolder) +
                    "] " + "indicateFullScreenToggleCompleted" + " fullscreen [" + fullScreen + "]");
        }
        // The activity side of the switch is done, so only a pending JS request can keep the
        // toggle in progress after this.
        this.activitySwitchStartedFromViewSwitchButActivityNotResumedYet = false;
        if (fullScreen) {
            for (FullScreenChangeListener fullScreenChangeListener : this.fullScreenChangeListeners) {
                fullScreenChangeListener.onEnterFullScreen();
            }

        } else {
            for (FullScreenChangeListener fullScreenChangeListener2 : this.fullScreenChangeListeners) {
                fullScreenChangeListener2.onExitFullScreen();
            }

        }
        this.lastFSstateBeforeInProgress = fullScreen;
        // Example: requestFullScreen, then exitFullScreen while entering, leaves latestWantedState
        // false and the request unfulfilled. Completion with true then differs, so a request for
        // inline is sent. Completion with false would instead mark the request fulfilled.
        if (!this.fulfilledLatestApiRequest && this.latestWantedState != fullScreen) {
            this.requestJsFullScreenState(this.latestWantedState);
        } else {
            this.fulfilledLatestApiRequest = true;
        }
    }

    public final void injectJsHelper() {
        // Requires setJavaScript first; registers the bridge so the page can call
        // enterFullScreenView and exitFullScreenView.
        this.javaScript.addInterface(this.fullscreenHelper, "valsafenFullscreenHelper");
    }

    public final void enterFullScreenView() {
        if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
            Log.d(FULLSCREEN_DBG_TAG, "[" + FullScreenManager2.getViewName(this.playerViewHolder) + "] " + "onEnterFullScreenView" + " - " +
                    "inProgress [" + this.jsFullScreenSwitchSentButNoViewSwitchYet + "] " + "lastFSstateBeforeInProgress [" +
                    this.lastFSstateBeforeInProgress + "]");
        }
        this.webViewIsFullScreen = true;
        this.jsFullScreenSwitchSentButNoViewSwitchYet = false;
        // The toggle now counts as in progress until the activity reports that it started, through
        // onFullScreenActivityStarted, or the player's own activity resumes.
        this.activitySwitchStartedFromViewSwitchButActivityNotResumedYet = true;
        Context context;
        try {
            context = this.playerViewHolder.getContext();
        } catch (FullScreenException e) {
            return;
        }

        Intent intent = new Intent(context, fullscreenActivityClass);
        // Listeners may add flags or extras to the intent. "tpvID" is put afterwards, so it
        // overrides any value they set under that key.
        for (IntentCreationListener intentCreationListener : this.fullScreenIntentCreationListeners) {
            intentCreationListener.onCreateIntent(intent);
        }

        // The full-screen activity uses this id to find the holder in FullScreenRegistry, so the
        // holder must be registered there.
        intent.putExtra("tpvID", this.playerViewHolder.getId());
        if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
            Log.d(FULLSCREEN_DBG_TAG, "[" + FullScreenManager2.getViewName(this.playerViewHolder) + "] " +
                    "FullscreenActStart" + " context.startActivity(startFullScreenActivityIntent)");
        }

        context.startActivity(intent);
    }

    public final void exitFullScreenView() {
        if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
            Log.d(FULLSCREEN_DBG_TAG, " [" + FullScreenManager2.getViewName(this.playerViewHolder) + "] " + "onExitFullScreenView" +
                    " - " + "inProgress [" + this.isFullScreenToggleInProgress() + "] " +
                    "lastFSstateBeforeInProgress [" + this.lastFSstateBeforeInProgress + "]");
        }
        this.webViewIsFullScreen = false;
        this.jsFullScreenSwitchSentButNoViewSwitchYet = false;
        this.activitySwitchStartedFromViewSwitchButActivityNotResumedYet = true;
        FullScreenActivity2 activity = FullScreenRegistry.getInstance().getFullScreenActivity();
        // Only an activity showing this player is finished; its finish leads to
        // onFSActivityFinish, which does nothing now that webViewIsFullScreen is false.
        if (activity != null && activity.getValsaFenViewHolder() == this.playerViewHolder) {
            activity.finish();
        }
        // With no full-screen activity there is no finish callback, so completion is reported
        // here. If the activity belongs to another player, completion is left to
        // onTPVActivityResume.
        if (activity == null) {
            this.indicateFullScreenToggleCompleted(false);
        }
    }

    @Override
    public final boolean isFullScreen() {
        return this.webViewIsFullScreen;
    }

    @Override
    public final boolean isFullScreenToggleInProgress() {
        if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
            Log.d(FULLSCREEN_DBG_TAG, "[" + FullScreenManager2.getViewName(this.playerViewHolder) + "] " +
                    "isFullScreenToggleInProgress start" + ": " + "jsFullScreenSwitchSentButNoViewSwitchYet [" +
                    this.jsFullScreenSwitchSentButNoViewSwitchYet + "] " +
                    "activitySwitchStartedFromViewSwitchButActivityNotResumedYet [" +
                    this.activitySwitchStartedFromViewSwitchButActivityNotResumedYet + "] " + "!webViewLoadFinished [" +
                    !this.webViewLoadFinished + "]");
        }
        // Any one of three conditions blocks new JS requests: an unanswered mode request, an
        // activity switch that has not completed, or a page whose first load has not stopped.
        return this.jsFullScreenSwitchSentButNoViewSwitchYet ||
                this.activitySwitchStartedFromViewSwitchButActivityNotResumedYet || !this.webViewLoadFinished;
    }

    @Override
    public final void onFullScreenActivityStarted(AppCompatActivity activity) throws FullScreenException {
        if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
            Log.d(FULLSCREEN_DBG_TAG, "[" + FullScreenManager2.getViewName(this.playerViewHolder) + "] " + "FullscreenActStart" +
                    " onCreateFullScreenActivity ");
        }
        // Called from FullScreenActivity2.onCreate, so entering counts as complete once the
        // activity exists.
        this.indicateFullScreenToggleCompleted(true);
    }

    @Override
    public final void onFSActivityFinish() {
        // Acts only when the activity closes while the page is still in full screen, for example
        // after the registry replaced it or after an error. The entry is reported as completed,
        // then the page is asked to go inline.
        if (this.webViewIsFullScreen) {
            if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
                Log.d(FULLSCREEN_DBG_TAG, "[" + FullScreenManager2.getViewName(this.playerViewHolder) +
                        "] " + "indicateNewerTPVTookFullScreen" + " - " +
                        "jsFullScreenSwitchSentButNoViewSwitchYet [" + this.jsFullScreenSwitchSentButNoViewSwitchYet + "]");
            }
            this.jsFullScreenSwitchSentButNoViewSwitchYet = true;
            this.indicateFullScreenToggleCompleted(true);
            this.requestJsFullScreenState(false);
        }
    }

    @Override
    public final void onFullScreenActivityResume() {
        // The web view may be null if attachWebView has not run yet.
        if (this.webView != null) {
            this.webView.onResume();
        }
    }

    @Override
    public final void onTPVActivityPause() {

    }

    @Override
    public final void onTPVActivityResume() {
        if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
            Log.d(FULLSCREEN_DBG_TAG, "[" + FullScreenManager2.getViewName(this.playerViewHolder) + "] " + "onTPVActivityResume" + " - " +
                    "given TPV [" + FullScreenManager2.getViewName(this.playerViewHolder) + "]");
        }
        ViewGroup playerView;
        try {
            playerView = this.playerViewHolder.getPlayerView();
        } catch (FullScreenException e) {
            return;
        }
        // If the container is still attached elsewhere, for example inside the full-screen
        // activity, it is moved back into the player view. Index -1 appends it as the last child.
        View viewContainer = this.getViewContainer();
        ViewGroup parent = (ViewGroup)viewContainer.getParent();
        if (parent != playerView) {
            parent.removeView(viewContainer);
            playerView.addView(viewContainer, -1, FullScreenActivity2.LAYOUT_PARAMS_MATCH);
        }

        // Covers a switch that no activity callback finished. If the page is inline, the exit
        // completes. If the page is still full screen without an activity, the entry is reported
        // as completed and an exit is requested at once.
        if (this.activitySwitchStartedFromViewSwitchButActivityNotResumedYet) {
            if (!this.webViewIsFullScreen) {
                this.indicateFullScreenToggleCompleted(false);
            } else {
                this.indicateFullScreenToggleCompleted(true);
                this.exitFullScreen();
            }
        }
    }

    @Override
    public final void removeFullScreenChangeListener(FullScreenChangeListener fullScreenChangeListener) {
        this.fullScreenChangeListeners.remove(fullScreenChangeListener);
    }

    @Override
    public final void removeFullScreenIntentCreationListener(IntentCreationListener intentCreationListener) {
        this.fullScreenIntentCreationListeners.remove(intentCreationListener);
    }

    @Override
    public final void requestFullScreen() {
        if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
            Log.d(FULLSCREEN_DBG_TAG, "[" + FullScreenManager2.getViewName(this.playerViewHolder) +
                    "] " + "requestFullScreen" + " - " + "inProgress [" +
                    this.isFullScreenToggleInProgress() + "] " + "lastFSstateBeforeInProgress [" +
                    this.lastFSstateBeforeInProgress + "]");
        }
        this.latestWantedState = true;
        // The condition reads as "the last completed state was not full screen, or a switch is
        // running"; the rest mirrors exitFullScreen.
        if (true != this.lastFSstateBeforeInProgress || this.isFullScreenToggleInProgress()) {
            this.fulfilledLatestApiRequest = false;
            if (!this.isFullScreenToggleInProgress()) {
                this.requestJsFullScreenState(true);
            }
        }
    }

    public final void requestJsFullScreenState(boolean wantedFullScreenState) {
        if (Log.isLoggable(FULLSCREEN_DBG_TAG, Log.DEBUG)) {
            Log.d(FULLSCREEN_DBG_TAG, "[" + FullScreenManager2.getViewName(this.playerViewHolder) +
                    "] " + "onRequestJsFullScreenState" + " - " + " wantedFullScreenState [" + wantedFullScreenState +
                    " ] " + "inProgress [" + this.isFullScreenToggleInProgress() + "] " +
                    "lastFSstateBeforeInProgress [" + this.lastFSstateBeforeInProgress + "]");
        }
        // Marking the request as sent makes isFullScreenToggleInProgress true until the page
        // answers. Disabling the orientation listener stops rotation from starting another switch
        // meanwhile.
        this.jsFullScreenSwitchSentButNoViewSwitchYet = true;
        if (OrientationListener.getInstance() != null) {
            OrientationListener.getInstance().disable();
        }
        DisplayMode mode = wantedFullScreenState ? DisplayMode.FULLSCREEN : DisplayMode.INLINE;
        JsBridge javaScript = this.javaScript;
        // The mode string comes from DisplayMode.getMode: FULLSCREEN for true, INLINE for false.
        // The script is posted to the main thread because WebView calls must run on the UI thread.
        String script = "player.presentation.requestMode('" + mode.getMode() + "')";
        MainThread.postToMainThread(new JsUrlLoader(javaScript, script));
    }

    @Override
    public final void setFullscreenActivity(Class<? extends FullScreenActivity> cls) {
        this.fullscreenActivityClass = cls;
    }

    public final void setJavaScript(JsBridge javascript) {
        this.javaScript = javascript;

    }

    /**
     * Called from the load-stop listener. Once the flag is set, it is never cleared in this class.
     */
    public static void markWebViewLoaded(FullScreenManager2 fullScreenManager) {
        fullScreenManager.webViewLoadFinished = true;
    }

    public static void applyPendingRequest(FullScreenManager2 fullScreenManager) {
        // A freshly loaded page is treated as inline. So only a pending full-screen request is
        // replayed, and a pending exit is simply marked fulfilled.
        fullScreenManager.lastFSstateBeforeInProgress = false;
        if (!fullScreenManager.fulfilledLatestApiRequest && fullScreenManager.latestWantedState) {
            fullScreenManager.requestJsFullScreenState(fullScreenManager.latestWantedState);
        } else {
            fullScreenManager.fulfilledLatestApiRequest = true;
        }
    }

    static {
        FULLSCREEN_DBG_TAG = "FULLSCREEN";
    }
}
