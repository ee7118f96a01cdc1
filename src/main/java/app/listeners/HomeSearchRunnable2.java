package app.listeners;

import com.mm.expolive.activities.HomeSearchActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that calls searchCustomer on the activity it was built with, only at the moment it is
 * run.
 */
public final class HomeSearchRunnable2 implements Runnable {
    public final HomeSearchActivity activity;

    public HomeSearchRunnable2(HomeSearchActivity homeSearchActivity) {
        this.activity = homeSearchActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeSearchActivity homeSearchActivity = this.activity;

        Intrinsics.checkNotNullParameter(homeSearchActivity, "this$0");
        homeSearchActivity.searchCustomer();
    }
}
