/*
 * Turns a click into the live customer activity's back-press handling, so the clicked view acts
 * like the system back action.
 */
package app.listeners;

import android.view.View;

import com.mm.expolive.activities.LiveCustomerActivity;

public final class LiveCustomerBackListener implements View.OnClickListener {
    public final LiveCustomerActivity activity;

    public LiveCustomerBackListener(LiveCustomerActivity liveCustomerActivity) {
        this.activity = liveCustomerActivity;
    }

    @Override
    public final void onClick(View view) {
        LiveCustomerActivity activity = this.activity;
        activity.onBackPressed();
    }
}
