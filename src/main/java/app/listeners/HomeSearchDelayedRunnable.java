package app.listeners;

import com.mm.expolive.activities.HomeSearchActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that calls searchCustomer on the activity given at construction, only when it is run.
 */
public final class HomeSearchDelayedRunnable implements Runnable {
    public final HomeSearchActivity activity;

    public HomeSearchDelayedRunnable(HomeSearchActivity homeSearchActivity) {
        this.activity = homeSearchActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeSearchActivity homeSearchActivity = this.activity;

        Intrinsics.checkNotNullParameter(homeSearchActivity, "this$0");
        homeSearchActivity.searchCustomer();
    }
}
