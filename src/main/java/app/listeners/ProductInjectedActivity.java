/*
 * Base class for ProductActivity. Its constructor registers a context-available listener that
 * calls inject, and the injected25 flag stops the generated component's run from being called more
 * than once.
 */
package app.listeners;

import com.mm.expolive.activities.ProductActivity;

public abstract class ProductInjectedActivity extends BaseActivity {

    public boolean injected25 = false;

    public ProductInjectedActivity() {
        addOnContextAvailableListener(new ProductInjectionListener(this));
    }

    // Runs the injector only once, when the context first becomes available.
    @Override
    public final void inject() {
        if (!injected25) {
            injected25 = true;
            VoidCallback injector = (VoidCallback) generatedComponent();
            // The cast throws ClassCastException if a subclass is not a ProductActivity.
            ProductActivity activity = (ProductActivity) this;
            injector.run();
        }
    }
}
