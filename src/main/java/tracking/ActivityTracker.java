/*
 * Keeps one process-wide tracker that follows the resumed activity through lifecycle callbacks,
 * registered with the application the first time start runs. start sets the activity directly,
 * each resume replaces it, and destroying it clears it, so getActivity may return null;
 * getInstance stays null until start.
 */
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Knows the activity in front, once started for the application.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static ActivityTracker instance;

    private Activity activity;

    /** Null until the tracker is started. */
    public static ActivityTracker getInstance() {
        return instance;
    }

    /** Starts tracking the application's activities, beginning with the given one. */
    public static synchronized ActivityTracker start(Activity activity) {
        // The null check registers the callbacks only once, so a later start just swaps the
        // activity.
        if (instance == null) {
            instance = new ActivityTracker();
            activity.getApplication().registerActivityLifecycleCallbacks(instance);
        }
        instance.activity = activity;
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroying an older activity leaves the current one in place.
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
