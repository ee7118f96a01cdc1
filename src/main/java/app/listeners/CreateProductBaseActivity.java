/*
 * Base for CreateProductActivity whose constructor registers a RegisterContextListener for context
 * availability. inject casts the generated component to CreateProductEntryPoint and calls
 * injectCreateProduct at most once.
 */
package app.listeners;

import com.mm.expolive.activities.CreateProductActivity;

public abstract class CreateProductBaseActivity extends BaseActivity {
    /**
     * The flag is set before the entry point runs, so a reentrant call to inject returns early.
     */
    public boolean injected20 = false;

    public CreateProductBaseActivity() {
        addOnContextAvailableListener(new RegisterContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected20) {
            injected20 = true;
            CreateProductEntryPoint entryPoint = (CreateProductEntryPoint) generatedComponent();
            CreateProductActivity activity = (CreateProductActivity) this;
            entryPoint.injectCreateProduct();
        }
    }
}
