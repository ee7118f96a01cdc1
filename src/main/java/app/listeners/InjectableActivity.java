/*
 * Base activity that registers a ContextReadyListener in its constructor, so inject() runs once a
 * Context is available. The injected flag lets inject() act only on its first call. The cast
 * assumes the concrete subclass is ChangeAddressActivity.
 */
package app.listeners;

import com.mm.expolive.activities.ChangeAddressActivity;

public abstract class InjectableActivity extends BaseActivity {
    public boolean injected;

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            StatusSheetFragment component = (StatusSheetFragment) generatedComponent();
            ChangeAddressActivity activity = (ChangeAddressActivity) this;
            component.injectChangeAddressActivity();
        }
    }

    public InjectableActivity() {
        this.injected = false;
        addOnContextAvailableListener(new ContextReadyListener(this));
    }
}
