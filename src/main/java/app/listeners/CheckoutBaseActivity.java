/*
 * Base activity that registers a DeferredInjector when built and, through inject, calls the
 * generated component's onRefresh at most once per instance.
 */
package app.listeners;

import com.mm.expolive.activities.CheckoutActivity;

public abstract class CheckoutBaseActivity extends BaseActivity {
    public boolean injected = false;

    public CheckoutBaseActivity() {
        addOnContextAvailableListener(new DeferredInjector(this));
    }

    // Injects dependencies only on the first call.
    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        RefreshCallback checkoutActivity_GeneratedInjector = (RefreshCallback) generatedComponent();
        // This instance must be a CheckoutActivity, or the cast throws ClassCastException.
        CheckoutActivity activity = (CheckoutActivity) this;
        checkoutActivity_GeneratedInjector.onRefresh();
    }
}
