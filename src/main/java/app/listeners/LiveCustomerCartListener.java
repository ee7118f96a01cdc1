/*
 * Leaves a live customer session for the cart. It cleans up the session, sets MainActivity's
 * static tab flags, and starts MainActivity in a new, cleared task with the cart chosen as the
 * start destination.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.mm.expolive.R;
import com.mm.expolive.activities.LiveCustomerActivity;
import com.mm.expolive.activities.MainActivity;


public final class LiveCustomerCartListener implements View.OnClickListener {

    public final LiveCustomerActivity activity;

    public LiveCustomerCartListener(LiveCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveCustomerActivity activity = this.activity;
        // Cleanup runs before the new task starts, so the live session is closed before the
        // activity stack is cleared.
        activity.cleanUpLiveSession();
        // The static flags are set before startActivity, so MainActivity can read them when it
        // starts.
        MainActivity.restoreTab = false;
        MainActivity.resetTab = true;
        Intent intent = new Intent(activity, MainActivity.class)
                .putExtra("startDest", R.id.navigation_cart);
        // CLEAR_TASK together with NEW_TASK removes the existing back stack, so Back does not
        // return to the live screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
