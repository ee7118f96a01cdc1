/*
 * Base class for the live sale order list screen that ties a one-time setup to context
 * availability. The constructor registers InjectorContextListener. inject then runs once, casting
 * the component from generatedComponent() to CompletionCallback and calling onComplete.
 */
package app.listeners;

import com.mm.expolive.activities.LiveSaleOrderListActivity;

public abstract class SaleOrderListBaseActivity extends BaseActivity {
    /**
     * Set to true before the setup runs, so repeated context-available calls do nothing after the
     * first.
     */
    public boolean injected4 = false;

    public SaleOrderListBaseActivity() {
        addOnContextAvailableListener(new InjectorContextListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected4) {
            this.injected4 = true;
            CompletionCallback completionCallback = (CompletionCallback) generatedComponent();
            // Fails fast if this base is used by any other activity type.
            LiveSaleOrderListActivity activity = (LiveSaleOrderListActivity) this;
            completionCallback.onComplete();
        }
    }
}
