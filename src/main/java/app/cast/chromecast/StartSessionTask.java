/*
 * Runs on the main thread to open the Cast route dialog for the tracked Activity. It needs an
 * ActivityTracker instance and a current Activity; without them it logs and returns. It stores the
 * shared CastContext in GlobalChromecastImpl for a later StopSessionTask. With no current Cast
 * session, it shows a dialog and uses the callback as that dialog's cancel action.
 */
package app.cast.chromecast;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastContext;

import valvolin.SessionCallback;

import tracking.ActivityTracker;

public final class StartSessionTask implements Runnable {

    final GlobalChromecastImpl globalChromecast;

    /**
     * Holds the SessionCallback as a Runnable and may be null; CancelListener runs it when the
     * dialog is cancelled.
     */
    final Runnable onCancel;

    public StartSessionTask(GlobalChromecastImpl globalChromecast, SessionCallback cb) {
        this.globalChromecast = globalChromecast;
        this.onCancel = cb;
    }

    @Override
    public void run() {
        ActivityTracker tracker = ActivityTracker.getInstance();
        if (tracker == null) {
            Log.e(ChromecastImpl.CHROMECAST_TAG,
                    "Tried to call startSession(), but cannot start a session because GlobalCast was not initialized with an Activity");
            return;
        }

        Activity activity = tracker.getActivity();
        if (activity == null) {
            Log.e(ChromecastImpl.CHROMECAST_TAG,
                    "Tried to call startSession(), but cannot start a session because no Activity is currently active.");
            return;
        }

        // Saved before the session check, so stopSession can reach the session manager even when
        // no dialog is shown.
        globalChromecast.setCastContext(CastContext.getSharedInstance(activity));
        // If there is no current Cast session, show a route dialog, else do nothing.
        if (globalChromecast.getCastContext().getSessionManager().getCurrentCastSession() == null) {
            MediaRouter router = MediaRouter.getInstance(activity);
            MediaRouteSelector mediaRouteSelector = globalChromecast.getCastContext().getMergedSelector();

            Dialog dialog;
            MediaRouter.RouteInfo route = router.getSelectedRoute();
            // A non-default selected route that matches the selector means a device is already
            // chosen, so the controller dialog is shown; otherwise the chooser lists routes for
            // the selector.
            if (!route.isDefault() && route.matchesSelector(mediaRouteSelector)) {
                dialog = new MediaRouteControllerDialog(activity);
            } else {
                MediaRouteChooserDialog dialog2 = new MediaRouteChooserDialog(activity);
                dialog2.setRouteSelector(mediaRouteSelector);
                dialog = dialog2;
            }

            if (onCancel != null) {
                dialog.setOnCancelListener(new CancelListener(this));
            }

            dialog.show();
        }
    }
}
