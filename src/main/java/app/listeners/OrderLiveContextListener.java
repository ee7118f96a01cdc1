/*
 * Context-available listener that forwards to its OrderLiveBaseActivity's inject, whose injected23
 * flag keeps a repeated callback from calling onReady again.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OrderLiveContextListener implements OnContextAvailableListener {
    public final OrderLiveBaseActivity activity;

    public OrderLiveContextListener(OrderLiveBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context it) {
        OrderLiveBaseActivity this$0 = activity;
        this$0.inject();
    }
}
