/*
 * Calls inject on the ProductInjectedActivity it holds each time the activity reports that its
 * context is available; repeat calls are ignored by inject.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ProductInjectionListener implements OnContextAvailableListener {

    public final ProductInjectedActivity activity;

    public ProductInjectionListener(ProductInjectedActivity productInjectedActivity) {
        this.activity = productInjectedActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
