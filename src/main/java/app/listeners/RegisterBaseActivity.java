/*
 * Base class for the register screen that ties a one-time setup to context availability. The
 * constructor registers a listener that calls inject. inject runs once, casting the component from
 * generatedComponent() to ActionCallback3 and calling execute.
 */
package app.listeners;

import com.mm.expolive.activities.RegisterActivity;

public abstract class RegisterBaseActivity extends BaseActivity {
    /**
     * Set to true before the work, so any later context-available call returns at once.
     */
    public boolean injected5 = false;

    public RegisterBaseActivity() {
        addOnContextAvailableListener(new RegisterInjectorContextListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected5) {
            this.injected5 = true;
            ActionCallback3 actionCallback3 = (ActionCallback3) generatedComponent();
            // Fails fast if this base is used by any other activity type.
            RegisterActivity activity = (RegisterActivity) this;
            actionCallback3.execute();
        }
    }
}
