package app.listeners;

import android.content.Context;

/**
 * Runs inject() once a context is available; the Context argument itself is not used.
 */
public final class InjectorContextListener implements d.b_2 {

    public final SaleOrderListBaseActivity activity;

    public InjectorContextListener(SaleOrderListBaseActivity saleOrderListBaseActivity) {
        this.activity = saleOrderListBaseActivity;
    }

    @Override
    public final void a(Context context) {
        this.activity.inject();
    }
}
