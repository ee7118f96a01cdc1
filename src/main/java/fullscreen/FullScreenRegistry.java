/*
 * Process-wide singleton that maps player ids to PlayerViewHolders and tracks the single current
 * FullScreenActivity2. Holders register by id; the full-screen activity finds its holder through
 * the intent's id and registers itself, which finishes any earlier one. findLargestViewHolder
 * picks the player that orientation events should drive. The shared OrientationListener is
 * released whenever no registered player uses coupled orientation. The first registered holder
 * supplies the application context used to create that listener, and the context is dropped when
 * the map becomes empty.
 */
package fullscreen;

import android.content.Context;
import android.graphics.Rect;

import com.valsafen.android.internal.orientation.OrientationHandler;
import com.valsafen.android.internal.util.lifecycle.LifeCycleListener;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import player.core.FullScreenException;
import player.core.PlayerViewHolder;

public final class FullScreenRegistry implements LifeCycleListener {
    public static final String INTENT_EXTRA_TPV_ID_NAME = "tpvID";
    private static FullScreenRegistry singleton = new FullScreenRegistry();
    private final Map<Integer, PlayerViewHolder> possibleTPVMap = new HashMap();
    private Context appContext;
    private FullScreenActivity2 currentFullScreenActivity;

    /**
     * Returns -2 for null and -1 when the view is hidden, off screen or unreachable, so any real
     * area ranks above those. Example: a visible 1080 by 608 rect gives 656640.
     */
    public static int getViewArea(PlayerViewHolder playerViewHolder) {
        if (playerViewHolder == null) return -2;

        try {
            Rect rect = new Rect();
            if (playerViewHolder.isViewShown() && playerViewHolder.isVisibleOnScreen(rect)) {
                return rect.height() * rect.width();
            }
        } catch (FullScreenException e) {
        }

        return -1;
    }

    public static FullScreenRegistry getInstance() {
        return singleton;
    }

    public static OrientationHandler getOrientationHandler() {
        PlayerViewHolder largestViewHolder = singleton.findLargestViewHolder();
        return largestViewHolder != null ? largestViewHolder.getOrientationHandler() : null;
    }

    public final FullScreenActivity2 getFullScreenActivity() {
        return this.currentFullScreenActivity;
    }

    /**
     * With exactly one holder, it is returned even if it is invisible. With several holders, the
     * current full-screen activity's holder wins. Otherwise the largest visible one wins, or null
     * if none has a positive area.
     */
    public final PlayerViewHolder findLargestViewHolder() {
        if (this.possibleTPVMap.size() == 0) {
            return null;
        } else if (this.possibleTPVMap.size() == 1) {
            return this.possibleTPVMap.values().iterator().next();
        } else if (this.currentFullScreenActivity != null) {
            return this.currentFullScreenActivity.getValsaFenViewHolder();
        } else {
            PlayerViewHolder largestViewHolder = null;

            for (PlayerViewHolder playerViewHolder : this.possibleTPVMap.values()) {
                int viewArea = getViewArea(playerViewHolder);
                // The first candidate is compared with getViewArea(null), which is -2, so any
                // positive area replaces the empty starting value.
                if (viewArea > 0 && viewArea > getViewArea(largestViewHolder)) {
                    largestViewHolder = playerViewHolder;
                }
            }

            return largestViewHolder;
        }
    }

    public final PlayerViewHolder getViewHolder(int viewId) {
        return this.possibleTPVMap.get(viewId);
    }

    public final boolean hasCoupledOrientation() {
        Collection<PlayerViewHolder> values = this.possibleTPVMap.values();
        boolean hasCoupledViewHolder = false;
        Iterator<PlayerViewHolder> iterator = values.iterator();

        while (iterator.hasNext()) {
            // Every holder is visited; the result is true if at least one has coupled full-screen
            // orientation.
            if (iterator.next().getOrientationHandler().isFullScreenOrientationCoupled()) {
                hasCoupledViewHolder = true;
            }
        }

        return hasCoupledViewHolder;
    }

    /**
     * Only the first holder sets the application context. If its context cannot be read, that
     * holder is not registered. A holder with an id that is already present replaces the earlier
     * entry.
     */
    public final void registerViewHolder(PlayerViewHolder viewHolder) {
        if (this.appContext == null) {
            try {
                this.appContext = viewHolder.getContext().getApplicationContext();
            } catch (FullScreenException e) {
                return;
            }
        }
        this.possibleTPVMap.put(viewHolder.getId(), viewHolder);
    }

    public final void onHandlerChanged(OrientationHandler orientationHandler) {
        PlayerViewHolder playerViewHolder = null;
        // Only when a full-screen activity is showing, and its holder uses the changed handler, is
        // the activity's orientation reapplied from that handler's non-coupled value.
        PlayerViewHolder currentViewHolder = this.currentFullScreenActivity != null ? this.currentFullScreenActivity.getValsaFenViewHolder() : null;
        if (currentViewHolder != null) {
            PlayerViewHolder otherViewHolder = this.currentFullScreenActivity != null ? this.currentFullScreenActivity.getValsaFenViewHolder() : playerViewHolder;
            if (otherViewHolder.getOrientationHandler() == orientationHandler) {
                this.currentFullScreenActivity.setRequestedOrientation(orientationHandler.getNonCoupledScreenFullScreenOrientation());
            }
        }

        if (!this.hasCoupledOrientation()) {
            OrientationListener.release();
        }

    }

    @Override
    public final void onTPVActivityPause() {
        if (OrientationListener.getInstance() != null) {
            OrientationListener.getInstance().disable();
        }

    }

    @Override
    public final void onTPVActivityResume() {
        for (PlayerViewHolder playerViewHolder : this.possibleTPVMap.values()) {
            try {
                if (playerViewHolder.getSettings().isFullScreenOrientationCoupled()) {
                    break;
                }
            } catch (FullScreenException e) {
            }
        }

        // Re-enables the shared listener if it exists; nothing is created here.
        if (OrientationListener.getInstance() != null) {
            OrientationListener.getInstance().enable();
        }

    }

    public final void setFullScreenActivity(FullScreenActivity2 valsafenFullScreenActivity) {
        // Finishing the old activity calls unregisterFullScreenActivity while it is still current,
        // which clears the field. It is then replaced with the new activity.
        if (this.currentFullScreenActivity != null) {
            this.currentFullScreenActivity.finish();
        }

        this.currentFullScreenActivity = valsafenFullScreenActivity;
    }

    public final void unregisterFullScreenActivity(FullScreenActivity2 activity) {
        // The identity check keeps a late finish of an older activity from clearing a newer
        // registration.
        if (this.currentFullScreenActivity == activity) {
            this.currentFullScreenActivity = null;
        }

    }

    public final void unregisterViewHolder(PlayerViewHolder viewHolder) {
        this.possibleTPVMap.remove(viewHolder.getId());
        // A full-screen activity showing the removed player is closed, since its holder is no
        // longer reachable by id.
        if (this.currentFullScreenActivity != null && this.currentFullScreenActivity.getValsaFenViewHolder() == viewHolder) {
            this.currentFullScreenActivity.finish();
        }

        if (this.possibleTPVMap.isEmpty()) {
            this.appContext = null;
        }

        if (!this.hasCoupledOrientation()) {
            OrientationListener.release();
        }

    }

    public final void enableOrientationListener() {
        Context localRegistryContext = this.appContext;
        if (localRegistryContext == null) {
            return;
        }

        // Does nothing until a holder has registered a context. Otherwise it creates the shared
        // listener on first use and enables it.
        OrientationListener.getOrCreate(localRegistryContext).enable();
    }
}
