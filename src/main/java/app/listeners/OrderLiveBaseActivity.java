/*
 * Base for OrderLiveActivity. The constructor registers an OrderLiveContextListener that calls
 * inject once a context is available. inject calls onReady on the generated component, cast to
 * ReadyCallback, only the first time.
 */
package app.listeners;

import com.mm.expolive.activities.OrderLiveActivity;

public abstract class OrderLiveBaseActivity extends BaseActivity {
    public boolean injected23 = false;

    public OrderLiveBaseActivity() {
        addOnContextAvailableListener(new OrderLiveContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected23) {
            injected23 = true;
            ReadyCallback entryPoint = (ReadyCallback) generatedComponent();
            OrderLiveActivity activity = (OrderLiveActivity) this;
            entryPoint.onReady();
        }
    }
}
