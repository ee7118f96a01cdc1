/*
 * Runnable that calls the live customer screen's onBackPressed when run, so that back logic can be
 * scheduled as a task.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.mm.expolive.activities.LiveCustomerActivity;


public final class BackPressRunnable implements Runnable {

    public final LiveCustomerActivity activity;

    public BackPressRunnable(LiveCustomerActivity liveCustomerActivity) {
        this.activity = liveCustomerActivity;
    }

    @Override
    public final void run() {
        LiveCustomerActivity liveCustomerActivity = this.activity;
        Intrinsics.checkNotNullParameter(liveCustomerActivity, "this$0");
        liveCustomerActivity.onBackPressed();
    }
}
