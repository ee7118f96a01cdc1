package app.listeners;

import com.mm.expolive.activities.HomeSearchActivity;

import ii.l_2;

/**
 * Runnable that calls performSearch on the activity it was built with, only at the moment it is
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

        l_2.e(homeSearchActivity, "this$0");
        HomeSearchActivity.performSearch(homeSearchActivity);
    }
}
