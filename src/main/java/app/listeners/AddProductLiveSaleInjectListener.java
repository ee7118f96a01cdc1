/*
 * Forwards the moment a context becomes available to the owning activity's inject method, so
 * injection waits until the activity has a context; the context argument itself is ignored.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AddProductLiveSaleInjectListener implements OnContextAvailableListener {

    public final InjectableAddProductLiveSaleActivity activity;

    public AddProductLiveSaleInjectListener(InjectableAddProductLiveSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }

}
