package app.listeners;

import android.content.Context;

/**
 * Calls inject() when the context becomes available; the passed Context is not used.
 */
public final class RegisterInjectorContextListener implements d.b_2 {

    public final RegisterBaseActivity activity;

    public RegisterInjectorContextListener(RegisterBaseActivity registerBaseActivity) {
        this.activity = registerBaseActivity;
    }

    @Override
    public final void a(Context context) {
        this.activity.inject();
    }
}
