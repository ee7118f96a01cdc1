/*
 * Base class for HomeSearchActivity. Its constructor registers a context-available listener that
 * calls inject, and the injected24 flag stops the generated component's initialize from running a
 * second time.
 */
package app.listeners;

import com.mm.expolive.activities.HomeSearchActivity;

public abstract class HomeSearchInjectedActivity extends BaseActivity {

    public boolean injected24 = false;

    public HomeSearchInjectedActivity() {
        addOnContextAvailableListener(new HomeSearchInjectionListener(this));
    }

    // Runs the injector only once, when the context first becomes available.
    @Override
    public final void inject() {
        if (!injected24) {
            injected24 = true;
            Initializable injector = (Initializable) generatedComponent();
            // The cast throws ClassCastException if a subclass is not a HomeSearchActivity.
            HomeSearchActivity activity = (HomeSearchActivity) this;
            injector.initialize();
        }
    }
}
