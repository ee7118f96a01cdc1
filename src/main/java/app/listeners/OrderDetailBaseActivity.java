/*
 * Base for OrderDetailActivity whose constructor registers an AddressContextListener. inject casts
 * the generated component to OrderDetailEntryPoint and calls injectOrderDetail once, with
 * injected21 set first so that later calls return early.
 */
package app.listeners;

import com.mm.expolive.activities.OrderDetailActivity;

public abstract class OrderDetailBaseActivity extends BaseActivity {
    public boolean injected21 = false;

    public OrderDetailBaseActivity() {
        addOnContextAvailableListener(new AddressContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected21) {
            injected21 = true;
            OrderDetailEntryPoint entryPoint = (OrderDetailEntryPoint) generatedComponent();
            OrderDetailActivity activity = (OrderDetailActivity) this;
            entryPoint.injectOrderDetail();
        }
    }
}
