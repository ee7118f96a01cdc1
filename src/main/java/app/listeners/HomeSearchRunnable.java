/*
 * When run, checks that its HomeSearchActivity is non-null, then hands a HomeSearchDelayedRunnable
 * for that activity to runOnUiThread. The caller can therefore run it from any thread.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.mm.expolive.activities.HomeSearchActivity;

public final class HomeSearchRunnable implements Runnable {
    public final HomeSearchActivity activity;

    public HomeSearchRunnable(HomeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        HomeSearchActivity homeSearchActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeSearchActivity, "this$0");
        homeSearchActivity.runOnUiThread(new HomeSearchDelayedRunnable(homeSearchActivity));
    }
}
