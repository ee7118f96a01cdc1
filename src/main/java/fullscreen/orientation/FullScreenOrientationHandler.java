/*
 * Ties device orientation to full-screen state while coupling is on: a switch to landscape
 * requests full screen, and a switch to portrait exits it. The coupling flag starts false and is
 * set by the enable and disable callbacks. While it is false, orientation changes leave full
 * screen alone.
 */
package fullscreen.orientation;

import android.content.pm.ActivityInfo;

import com.valsafen.android.api.fullscreen.FullScreenManager;
import com.valsafen.android.internal.orientation.OrientationHandler;

import fullscreen.FullScreenManager2;

public final class FullScreenOrientationHandler implements OrientationHandler {
    private boolean coupled;
    private FullScreenManager fullScreenManager;

    public FullScreenOrientationHandler(FullScreenManager2 fullScreenManager) {
        this.fullScreenManager = fullScreenManager;
    }

    @Override
    public boolean isFullScreenOrientationCoupled() {
        return this.coupled;
    }

    @Override
    public void onDestroy() {
        // With the flag cleared, later orientation callbacks skip the manager that is dropped
        // here.
        this.coupled = false;
        this.fullScreenManager = null;
    }

    @Override
    public void onDisableFullScreenCoupling() {
        this.coupled = false;
    }

    @Override
    public void onEnableFullScreenCoupling() {
        this.coupled = true;
    }

    @Override
    public void onSwitchToLandscape() {
        // Landscape leads to full screen only when coupled; otherwise the switch has no effect
        // here.
        if (this.coupled) {
            fullScreenManager.requestFullScreen();
        }
    }

    @Override
    public void onSwitchToPortrait() {
        if (this.coupled) {
            fullScreenManager.exitFullScreen();
        }
    }

    @Override
    public int getCoupledFullScreenOrientation() {
        // Returns a fixed value that does not depend on the coupling flag.
        return ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
    }

    @Override
    public int getNonCoupledScreenFullScreenOrientation() {
        // Returns a fixed value, whatever the coupling flag holds.
        return ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
    }
}
