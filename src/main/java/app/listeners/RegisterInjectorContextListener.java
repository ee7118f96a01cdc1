/*
 * Calls the register base activity's inject as soon as the activity has a context. The guard flag
 * inside inject limits the work to the first call.
 */
package app.listeners;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

public final class RegisterInjectorContextListener implements OnContextAvailableListener {

    /**
     * The activity that registers this listener in its own constructor.
     */
    public final RegisterBaseActivity activity;

    public RegisterInjectorContextListener(RegisterBaseActivity registerBaseActivity) {
        this.activity = registerBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
