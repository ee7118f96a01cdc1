/*
 * Singleton OrientationEventListener that turns device tilt into portrait or landscape switches
 * for the player chosen by FullScreenRegistry. Each reading falls into portrait, landscape or
 * in-between, and in-between readings are ignored. A switch goes to the chosen player's
 * OrientationHandler only when the bucket changes from a known one, the system
 * accelerometer_rotation setting is 1, and that player has no toggle in progress. getOrCreate
 * builds it, other classes enable or disable it through getInstance, and release drops it so a
 * later getOrCreate builds a new one.
 */
package fullscreen;

import android.content.Context;
import android.provider.Settings;
import android.view.OrientationEventListener;

import player.core.FullScreenException;
import player.core.PlayerViewHolder;

public final class OrientationListener extends OrientationEventListener {
    /**
     * Null until getOrCreate runs and again after release, so every getInstance caller checks for
     * null.
     */
    private static OrientationListener singleton = null;
    /**
     * 0 means no decisive reading yet, so the first portrait or landscape reading only sets the
     * baseline.
     */
    private int currentConfig = 0;
    private final Context context;

    public OrientationListener(Context context) {
        // The superclass gets the application context. The application context is also used to read
        // the system setting.
        super(context.getApplicationContext());
        this.context = context.getApplicationContext();
    }

    public static OrientationListener getInstance() {
        return singleton;
    }

    /**
     * The context only matters on the first call; later calls return the existing instance.
     */
    public static OrientationListener getOrCreate(Context context) {
        if (singleton == null) {
            singleton = new OrientationListener(context);
        }

        return singleton;
    }

    public static void release() {
        if (singleton != null) {
            singleton.disable();
        }

        singleton = null;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // 1: portrait, 2: landscape, 0: in between
        int nextConfig = (orientation < 0 || orientation > 25) && (orientation > 359 || orientation < 334) ? ((orientation < 65 || orientation > 115) && (orientation < 245 || orientation > 295) ? 0 : 2) : 1;
        // When auto-rotation is off, or the reading is in between, even the baseline is left
        // unchanged.
        if (nextConfig != 0 && Settings.System.getInt(this.context.getContentResolver(), "accelerometer_rotation", 0) == 1) {
            if (this.currentConfig != 0 && this.currentConfig != nextConfig) {
                PlayerViewHolder playerViewHolder = FullScreenRegistry.getInstance().findLargestViewHolder();
                if (playerViewHolder != null) {
                    try {
                        // During a toggle the rotation is not acted on, but currentConfig is still
                        // updated below, so that rotation will not trigger a switch later.
                        if (!playerViewHolder.getFullScreenManager().isFullScreenToggleInProgress()) {
                            if (nextConfig == 2) {
                                FullScreenRegistry.getOrientationHandler().onSwitchToLandscape();
                            } else if (nextConfig == 1) {
                                FullScreenRegistry.getOrientationHandler().onSwitchToPortrait();
                            }
                        }
                    } catch (FullScreenException e) {

                    }
                }
            }

            this.currentConfig = nextConfig;
        }
    }
}
