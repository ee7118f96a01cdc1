package app.listeners;

import android.content.Context;

public final class DeferredInjectorNewAddress implements d.b_2 {
    public final NotificationListBaseActivity owner;

    public DeferredInjectorNewAddress(NotificationListBaseActivity activity) {
        owner = activity;
    }

    @Override
    public final void a(Context context) {
        // Runs when the context is available, so injection happens before the activity uses its
        // dependencies.
        owner.inject();
    }
}
