package app.listeners;

import com.mm.expolive.activities.HomeSearchActivity;

import ii.l_2;

/**
 * Runnable that calls performSearch on the activity given at construction, only when it is run.
 */
public final class HomeSearchDelayedRunnable implements Runnable {
    public final HomeSearchActivity activity;

    public HomeSearchDelayedRunnable(HomeSearchActivity homeSearchActivity) {
        this.activity = homeSearchActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeSearchActivity homeSearchActivity = this.activity;

        l_2.e(homeSearchActivity, "this$0");
        HomeSearchActivity.performSearch(homeSearchActivity);
    }
}
