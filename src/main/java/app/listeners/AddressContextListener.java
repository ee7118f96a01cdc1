/*
 * Forwards the context-available callback to the owning OrderDetailBaseActivity's inject method,
 * which ties that activity's dependency injection to its context becoming available.
 */
package app.listeners;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

public final class AddressContextListener implements OnContextAvailableListener {
    public final OrderDetailBaseActivity owner;

    public AddressContextListener(OrderDetailBaseActivity orderDetailBaseActivity) {
        this.owner = orderDetailBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
