/*
 * Calls the sale-order-list base activity's inject as soon as the activity has a context. inject
 * guards itself, so later calls do nothing more.
 */
package app.listeners;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

public final class InjectorContextListener implements OnContextAvailableListener {

    /**
     * The activity to set up. It is passed in by that activity's own constructor.
     */
    public final SaleOrderListBaseActivity activity;

    public InjectorContextListener(SaleOrderListBaseActivity saleOrderListBaseActivity) {
        this.activity = saleOrderListBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
