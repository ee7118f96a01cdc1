/*
 * Calls inject on the HomeSearchInjectedActivity it holds each time the activity reports that its
 * context is available; inject itself ignores repeat calls.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HomeSearchInjectionListener implements OnContextAvailableListener {

    public final HomeSearchInjectedActivity activity;

    public HomeSearchInjectionListener(HomeSearchInjectedActivity homeSearchInjectedActivity) {
        this.activity = homeSearchInjectedActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
