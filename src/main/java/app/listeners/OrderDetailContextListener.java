/*
 * Context-available listener that forwards the callback to the activity's inject method. The
 * activity's own flag keeps repeated callbacks from injecting twice.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OrderDetailContextListener implements OnContextAvailableListener {

    public final OrderDetailComponentActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }

    public OrderDetailContextListener(OrderDetailComponentActivity orderDetailComponentActivity) {
        this.activity = orderDetailComponentActivity;
    }

}
