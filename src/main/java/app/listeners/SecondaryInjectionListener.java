/*
 * Calls inject on the LaunchScreenBaseActivity it holds each time that activity reports that its
 * context is available.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SecondaryInjectionListener implements OnContextAvailableListener {

    public final LaunchScreenBaseActivity activity;

    public SecondaryInjectionListener(LaunchScreenBaseActivity launchScreenBaseActivity) {
        this.activity = launchScreenBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
