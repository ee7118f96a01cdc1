/*
 * Exposes Chromecast control by sending fixed JavaScript statements through the JsBridge to the
 * player's chromecast object, while keeping state and errors locally. The constructor registers
 * two event processors on the shared AbstractEventBridge. They store the latest CastErrorEvent
 * error and CastStateChangeEvent state, which getError and getState return without calling into
 * JavaScript. isCasting and getReceiverName read the ValvoLin client bridge's current session
 * instead. release posts a ReleaseTask for that client bridge to the main thread and detaches the
 * processors, and startClientBridge and stopClientBridge resume or pause it.
 */
package app.cast.chromecast;

import android.content.Context;

import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.cast.chromecast.CastError;
import com.valsafen.android.api.cast.chromecast.Chromecast;
import com.valsafen.android.api.cast.chromecast.PlayerCastState;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.chromecast.CastErrorEvent;
import com.valsafen.android.api.event.chromecast.CastStateChangeEvent;
import com.valsafen.android.api.event.chromecast.ChromecastEvent;
import com.valsafen.android.api.event.chromecast.ChromecastEventTypes;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import privemex.AdParser;

import text.StringConcat;

import event.AbstractEventBridge;

import valvolin.ValvoLin;
import valvolin.CastSessionBridge;
import valvolin.ReleaseTask;

import jsbridge2.JsBridge;

import app.mainthread.MainThread;

public final class ChromecastImpl implements Chromecast, InternalEventDispatcher<ChromecastEvent> {

    private static final String CHROMECAST_JS_OBJECT = "player.cast.chromecast";

    public static final String CHROMECAST_TAG = "Chromecast";

    public static final String CHROMECAST_START = "player.cast.chromecast.start()";

    public static final String CHROMECAST_STOP = "player.cast.chromecast.stop()";

    public static final String CHROMECAST_LEAVE = "player.cast.chromecast.leave()";

    public static final String CHROMECAST_JOIN = "player.cast.chromecast.join()";

    /**
     * Starts as UNAVAILABLE and changes only when stateChangeProcessor sees a STATECHANGE event.
     */
    private PlayerCastState lastPlayerCastState = PlayerCastState.UNAVAILABLE;

    /**
     * Null until the first ERROR event reaches errorProcessor; each later error overwrites it.
     */
    private CastError lastError;

    private final ValvoLin clientBridge;

    private final AbstractEventBridge playerEventDispatcher;

    // JsBridge instance is necessary to interface with the JS player
    private final JsBridge javaScript;

    // Flag to prevent our processors to be attached twice
    private boolean areProcessorsAttached = false;

    /**
     * Registered in the processor map, not the listener map, so it stays separate from listeners
     * added through addEventListener; the cast narrows the incoming event to read its error.
     */
    private final EventProcessor<CastErrorEvent> errorProcessor = (event, data) -> {
        CastErrorEvent castErrorEvent = (CastErrorEvent) event;
        lastError = castErrorEvent.getError();
    };

    private final EventProcessor<CastStateChangeEvent> stateChangeProcessor = (event, data) -> {
        CastStateChangeEvent castStateChangeEvent = (CastStateChangeEvent) event;
        lastPlayerCastState = castStateChangeEvent.getState();
    };

    public ChromecastImpl(JsBridge javaScript, AbstractEventBridge playerEventDispatcher, Context context, CastStrategy castStrategy) {
        this.javaScript = javaScript;
        this.playerEventDispatcher = playerEventDispatcher;
        // ValvoLin is given this object, the context, the JsBridge and the cast strategy; its
        // current session drives isCasting and getReceiverName.
        this.clientBridge = new ValvoLin(this, context , javaScript, castStrategy);

        // Add processors to listen for events
        // Guard to prevent our processors to be attached twice. This avoids double event dispatching.
        if (!areProcessorsAttached) {
            playerEventDispatcher.addHandler(this, ChromecastEventTypes.ERROR, errorProcessor, playerEventDispatcher.eventProcessorsMap);
            playerEventDispatcher.addHandler(this, ChromecastEventTypes.STATECHANGE, stateChangeProcessor, playerEventDispatcher.eventProcessorsMap);
            // Recorded so release() removes the two processors only once, even if it is called
            // repeatedly.
            areProcessorsAttached = true;
        }
    }

    @Override
    public String getJsRef() {
        return CHROMECAST_JS_OBJECT;
    }

    @Override
    public void start() {
        // The evaluation result is discarded by the no-op handler; stop, join and leave follow the
        // same pattern with their own statements.
        javaScript.evaluateJsWithCallback(CHROMECAST_START, JsBridge.NOOP_HANDLER);
    }

    @Override
    public void stop() {
        javaScript.evaluateJsWithCallback(CHROMECAST_STOP, JsBridge.NOOP_HANDLER);
    }

    @Override
    public void join() {
        javaScript.evaluateJsWithCallback(CHROMECAST_JOIN, JsBridge.NOOP_HANDLER);
    }

    @Override
    public void leave() {
        javaScript.evaluateJsWithCallback(CHROMECAST_LEAVE, JsBridge.NOOP_HANDLER);
    }

    /**
     * Prefix for an assignment statement; setSource appends the serialized source to it.
     */
    public static final String CHROMECAST_SET_SOURCE = CHROMECAST_JS_OBJECT + ".source = ";
    @Override
    public void setSource(SourceDescription source) {
        // A null source becomes the JavaScript literal undefined, so the evaluated statement is
        // player.cast.chromecast.source = undefined; otherwise AdParser serializes the description
        // and that text becomes the right-hand side.
        String sourceString = source == null ? "undefined" : AdParser.serialize(source);
        javaScript.evaluateJsWithCallback(StringConcat.concat(new StringBuilder(), CHROMECAST_SET_SOURCE, sourceString), JsBridge.NOOP_HANDLER);
    }

    @Override
    public boolean isCasting() {
        // Based on the client bridge's session, not on the cached lastPlayerCastState.
        return clientBridge.getCurrentSession() != null;
    }

    @Override
    public PlayerCastState getState() {
        return lastPlayerCastState;
    }

    @Override
    public CastError getError() {
        return lastError;
    }

    @Override
    public String getReceiverName() {
        CastSessionBridge currentSession = clientBridge.getCurrentSession();
        // Null when there is no current session.
        return currentSession != null ?
                currentSession.getReceiverName() : null;
    }

    @Override
    public AbstractEventBridge getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }

    /**
     * Add an event listener for ChromecastEvents
     */
    @Override
    public final <T extends ChromecastEvent> void addEventListener(
            EventType<T> eventType, EventListener<? super T> eventListener) {
        // User listeners go into eventListenersMap, kept apart from the internal processors in
        // eventProcessorsMap.
        playerEventDispatcher.addHandler(this, eventType, eventListener, playerEventDispatcher.eventListenersMap);

    }

    /**
     * Remove an event listener for ChromecastEvents
     */
    @Override
    public final <T extends ChromecastEvent> void removeEventListener(
            EventType<T> eventType, EventListener<? super T> eventListener) {
        playerEventDispatcher.removeDispatcherListener(this, eventType, eventListener);
    }

    /**
     * Release the Chromecast client bridge on the main thread and detach the event processors.
     */
    public void release() {
        // Release client
        MainThread.runOnMainThread(new ReleaseTask(clientBridge));

        // Remove valsafen event handlers
        if (areProcessorsAttached) {
            // Removes the same processor instances the constructor registered; the final fields
            // keep the references identical.
            playerEventDispatcher.removeDispatcherProcessor(this, ChromecastEventTypes.ERROR, errorProcessor);
            playerEventDispatcher.removeDispatcherProcessor(this, ChromecastEventTypes.STATECHANGE, stateChangeProcessor);
            areProcessorsAttached = false;
        }
    }

    public void startClientBridge(){
        // Pairs with stopClientBridge, which pauses the same client bridge.
        clientBridge.resume();
    }

    public void stopClientBridge(){
        clientBridge.pause();
    }
}
