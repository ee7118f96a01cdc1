/*
 * Launch screen base that injects only once. The constructor registers a
 * SecondaryInjectionListener, and inject uses injected26 so the generated component's
 * onDataChanged runs only on the first call.
 */
package app.listeners;

import com.mm.expolive.activities.LaunchScreenActivity;

public abstract class LaunchScreenBaseActivity extends BaseActivity {
    public boolean injected26 = false;

    public LaunchScreenBaseActivity() {
        addOnContextAvailableListener(new SecondaryInjectionListener(this));
    }

    @Override
    public final void inject() {
        if (!injected26) {
            injected26 = true;
            CallbackDataChanged component = (CallbackDataChanged) generatedComponent();
            LaunchScreenActivity activity = (LaunchScreenActivity) this;
            component.onDataChanged();
        }
    }
}
