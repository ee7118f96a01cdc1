/*
 * Registers ContextReadyListener2 at construction so inject() runs when a Context is attached. The
 * injected flag limits it to one call of onComplete on the generated component. The subclass is
 * cast to NewAddressActivity.
 */
package app.listeners;

import com.mm.expolive.activities.NewAddressActivity;

public abstract class InjectableNewAddressActivity extends BaseActivity {
    public boolean injected;

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            Callback2 component = (Callback2) generatedComponent();
            NewAddressActivity activity = (NewAddressActivity) this;
            component.onComplete();
        }
    }

    public InjectableNewAddressActivity() {
        this.injected = false;
        addOnContextAvailableListener(new ContextReadyListener2(this));
    }
}
