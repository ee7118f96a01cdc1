/*
 * Base activity that performs its injection once, triggered by a context-available listener
 * registered in the constructor. The injected2 flag turns repeat inject calls into no-ops. The
 * first call obtains the generated component as Openable and calls open on it.
 */
package app.listeners;

import com.mm.expolive.activities.LiveSaleOrderDetailActivity;

public abstract class OrderDetailComponentActivity extends BaseActivity {

    public boolean injected2 = false;

    public OrderDetailComponentActivity() {
        // Injection runs once the activity's context becomes available.
        addOnContextAvailableListener(new OrderDetailContextListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected2) {
            this.injected2 = true;
            Openable openable = (Openable) generatedComponent();
            LiveSaleOrderDetailActivity activity = (LiveSaleOrderDetailActivity) this;
            openable.open();
        }
    }

}
