/*
 * Base activity that registers a DeferredInjectorNewAddress when built and, through inject, calls
 * the generated component's refresh4 at most once per instance.
 */
package app.listeners;

import com.mm.expolive.activities.NotificationListActivity;

public abstract class NotificationListBaseActivity extends BaseActivity {
    public boolean injected = false;

    public NotificationListBaseActivity() {
        addOnContextAvailableListener(new DeferredInjectorNewAddress(this));
    }

    // Injects dependencies only on the first call.
    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        Refreshable3 notificationListActivity_GeneratedInjector = (Refreshable3) generatedComponent();
        // This instance must be a NotificationListActivity, or the cast throws ClassCastException.
        NotificationListActivity activity = (NotificationListActivity) this;
        notificationListActivity_GeneratedInjector.refresh4();
    }
}
