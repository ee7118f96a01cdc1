/*
 * Base for the main screen: the constructor registers a context-available listener, and inject
 * calls the generated component's onAction only on its first call per instance, guarded by
 * injected.
 */
package app.listeners;

import com.mm.expolive.activities.MainActivity;

public abstract class MainBaseActivity extends BaseActivity {

    public boolean injected = false;

    public MainBaseActivity() {
        addOnContextAvailableListener(new RetryOnAttachListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ActionCallback component = (ActionCallback) generatedComponent();
            MainActivity activity = (MainActivity) this;
            component.onAction();
        }
    }
}
