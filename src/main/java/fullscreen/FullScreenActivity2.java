/*
 * Hosts a player's view container in its own full-screen activity, looking up the PlayerViewHolder
 * by the "tpvID" intent extra in FullScreenRegistry. onCreate registers itself, sets the
 * orientation, tells the holder's full-screen manager it has started, then moves the container
 * view out of its old parent into this activity's content. The lifecycle callbacks keep the player
 * in step: onPause pauses playback and disables the shared OrientationListener, and onResume
 * resumes the web view, restarts playback except on the first resume, and re-enables the listener.
 * finish always unregisters from the registry and reports back to the manager, and any
 * FullScreenException along these paths finishes the activity.
 */
package fullscreen;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.valsafen.android.api.player.Player;
import com.valsafen.android.internal.orientation.OrientationHandler;

import player.core.FullScreenException;
import player.core.PlayerViewHolder;
import player2.PlayerImpl;

public class FullScreenActivity2 extends AppCompatActivity {
    /**
     * Shared match-parent params, also used by FullScreenManager2 when it moves the container back
     * into the player view.
     */
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS_MATCH =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private PlayerViewHolder playerViewHolder;
    /**
     * True until the first onResume after onCreate. That resume does not follow an onPause, so
     * playback is not restarted on it.
     */
    private boolean justCreated = true;

    /**
     * A view can have only one parent, so the container must be removed from its current parent
     * before addContentView, or Android throws IllegalStateException. invalidate and requestLayout
     * make it redraw and measure at the new full-window size.
     */
    private void layoutView() throws FullScreenException {
        View viewContainer = this.playerViewHolder.getFullScreenManager().getViewContainer();
        ((ViewGroup)viewContainer.getParent()).removeView(viewContainer);
        this.addContentView(viewContainer, LAYOUT_PARAMS_MATCH);
        viewContainer.invalidate();
        viewContainer.requestLayout();
    }

    private void setSystemUiVisibility() {
        this.getWindow().getDecorView().setSystemUiVisibility(this.getFullScreenVisibilityFlags());
    }

    /**
     * Returns true for any Player that is not a PlayerImpl; only a PlayerImpl can veto resuming
     * through shouldResumePlayback.
     */
    private boolean shouldContinuePlayback(Player player) {
        boolean isPlaying = true;
        if (player instanceof PlayerImpl) {
            isPlaying = ((PlayerImpl) player).shouldResumePlayback();
        }
        return isPlaying;
    }
    
    @Override
    public void finish() {
        super.finish();
        // Unregistering only clears the registry entry if this activity is still the current one,
        // so a late finish of a replaced activity does not drop its successor.
        FullScreenRegistry.getInstance().unregisterFullScreenActivity(this);
        // The holder is null when onCreate found no player for the id, so there is no manager to
        // notify. A failure while notifying is ignored because the activity is already finishing.
        if (this.playerViewHolder != null) {
            try {
                playerViewHolder.getFullScreenManager().onFSActivityFinish();
            } catch (FullScreenException e) {
            }
        }
    }

    public final PlayerViewHolder getValsaFenViewHolder() {
        return this.playerViewHolder;
    }

    @Override
    public void onBackPressed() {
        try {
            // Back goes through the normal exit request rather than finishing directly: the page
            // is asked to go inline, and its exitFullScreenView callback later finishes this
            // activity. The activity is finished at once only if the manager cannot be reached.
            this.playerViewHolder.getFullScreenManager().exitFullScreen();
        } catch (FullScreenException e) {
            this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id defaults to 0 when the extra is missing. If no registered holder has that id,
        // getViewHolder returns null and the activity closes.
        int tpvID = this.getIntent().getIntExtra("tpvID", 0);
        this.playerViewHolder = FullScreenRegistry.getInstance().getViewHolder(tpvID);
        if (this.playerViewHolder == null) {
            this.finish();
            return;
        }
        // setFullScreenActivity finishes any previously registered full-screen activity, so at
        // most one is current.
        FullScreenRegistry.getInstance().setFullScreenActivity(this);

        try {
            OrientationHandler orientationHandler = this.playerViewHolder.getOrientationHandler();
            this.setRequestedOrientation(
                playerViewHolder.getSettings().isFullScreenOrientationCoupled() ?
                    orientationHandler.getCoupledFullScreenOrientation() :
                    orientationHandler.getNonCoupledScreenFullScreenOrientation()
            );
            // This reports the enter-switch as completed and notifies the listeners before the
            // container has moved.
            this.playerViewHolder.getFullScreenManager().onFullScreenActivityStarted(this);
            // FLAG_FULLSCREEN hides the status bar at the window level. The system UI flags set
            // next also hide the navigation bar.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.setSystemUiVisibility();
            this.layoutView();
        } catch (FullScreenException e) {
            this.finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused only when the activity is leaving temporarily. If it is finishing,
        // playback is left as it is for the inline view.
        if (!isFinishing()) {
            try {
                playerViewHolder.getPlayer().pause();
            } catch (FullScreenException e) {
                this.finish();
                return;
            }
        }
        // The listener is shared and may not exist, so it is checked for null. Disabling it stops
        // orientation events while this activity is in the background.
        if (OrientationListener.getInstance() != null) {
            OrientationListener.getInstance().disable();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            this.playerViewHolder.getFullScreenManager().onFullScreenActivityResume();
            Player player = this.playerViewHolder.getPlayer();
            // Example: onCreate, then onResume, only clears justCreated. A later onPause followed
            // by onResume calls play(), if shouldContinuePlayback allows it.
            if (!this.justCreated && this.shouldContinuePlayback(player)) {
                this.playerViewHolder.getPlayer().play();
            } else if (this.justCreated) {
                this.justCreated = false;
            }
            // Orientation events are re-enabled only when this player couples its full-screen
            // state to device orientation.
            if (OrientationListener.getInstance() != null && this.playerViewHolder.getSettings().isFullScreenOrientationCoupled()) {
                OrientationListener.getInstance().enable();
            }
        } catch (FullScreenException e) {
            this.finish();
            return;
        }
        // The system can restore the bars while the activity is in the background, so the
        // immersive flags are reapplied on every resume.
        this.setSystemUiVisibility();
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, for example after a dialog closes, can bring the system bars back, so
        // the flags are reapplied.
        if (hasFocus) {
            this.setSystemUiVisibility();
        }
    }

    /**
     * LAYOUT_STABLE and LAYOUT_HIDE_NAVIGATION keep the content laid out as if the bars were
     * hidden. IMMERSIVE_STICKY lets bars that are swiped into view hide again by themselves.
     */
    public int getFullScreenVisibilityFlags() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }
}
