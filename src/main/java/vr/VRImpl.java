/*
 * Implements the VR API by caching each setting in a field and writing it to the player.vr object
 * in JavaScript through JsBridge. Getters return the cached fields and never read back from
 * JavaScript. Listener registration and removal are delegated to the shared AbstractEventBridge,
 * with this object as the dispatcher, and getJsRef supplies the player.vr path.
 */
package vr;

import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.vr.VREvent;
import com.valsafen.android.api.vr.VR;
import com.valsafen.android.api.vr.VRDirection;
import com.valsafen.android.api.vr.VRState;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import event.AbstractEventBridge;
import privemex.AdParser;
import jsbridge2.JsBridge;
import jsbridge2.JsUrlLoader;
import app.mainthread.MainThread;

public final class VRImpl implements VR, InternalEventDispatcher<VREvent> {

    private static final String PLAYER_VR_JS = "player.vr";

    private boolean stereo;
    private double verticalFOV;
    private VRDirection direction;
    private VRState state;

    private JsBridge javaScript;
    private AbstractEventBridge playerEventDispatcher;

    public VRImpl(AbstractEventBridge playerEventDispatcher, JsBridge javaScript) {
        this.playerEventDispatcher = playerEventDispatcher;
        this.javaScript = javaScript;
    }

    /* Public API */

    @Override
    public void setStereo(boolean stereo) {
        // Unlike the other setters, stereo goes through a JsUrlLoader posted to the main thread.
        // The field is updated right after posting, before the script has run.
        MainThread.runOnMainThread(new JsUrlLoader(this.javaScript, PLAYER_VR_JS + ".stereo = " + stereo));

        this.stereo = stereo;
    }

    @Override
    public void setVerticalFOV(double verticalFOV) {
        // Values outside 0 to 180 inclusive, such as -1 or 200, are ignored silently and change
        // neither the field nor JavaScript.
        if (verticalFOV < 0 || verticalFOV > 180) {
            return;
        }

        this.verticalFOV = verticalFOV;

        // The double is concatenated directly, so 90 becomes "player.vr.verticalFOV = 90.0".
        this.javaScript.evaluateJsWithCallback(PLAYER_VR_JS + ".verticalFOV = " + verticalFOV, JsBridge.NOOP_HANDLER);
    }

    @Override
    public void setDirection(VRDirection direction) {
        // A null direction is ignored, so getDirection stays null until the first non-null value
        // is set.
        if (direction == null) {
            return;
        }

        this.direction = direction;

        // The direction is serialized by AdParser and the result is placed on the right side of
        // the assignment.
        this.javaScript.evaluateJsWithCallback(PLAYER_VR_JS + ".direction = " + AdParser.serialize(direction), JsBridge.NOOP_HANDLER);
    }

    @Override
    public boolean getStereo() {
        return this.stereo;
    }

    @Override
    public double getVerticalFOV() {
        return this.verticalFOV;
    }

    @Override
    public VRDirection getDirection() {
        return this.direction;
    }

    @Override
    public VRState getState() {
        return this.state;
    }

    /* event handling */

    @Override
    public <T extends VREvent> void addEventListener(EventType<T> type, EventListener<? super T> callback) {
        // Passes the dispatcher's own eventListenersMap, so VR listeners live in the same map as
        // the player's other listeners.
        playerEventDispatcher.addHandler(this, type, callback, playerEventDispatcher.eventListenersMap);
    }

    @Override
    public <T extends VREvent>  void removeEventListener(EventType<T> type, EventListener<? super T> callback) {
        playerEventDispatcher.removeDispatcherListener(this, type, callback);
    }

    @Override
    public String getJsRef() {
        return PLAYER_VR_JS;
    }

    @Override
    public AbstractEventBridge getPlayerEventDispatcher() {
        return playerEventDispatcher;
    }
}
