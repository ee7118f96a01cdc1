/*
 * Calls inject on the ProductDetailBaseActivity it holds each time that activity reports that its
 * context is available.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class TertiaryInjectionListener implements OnContextAvailableListener {

    public final ProductDetailBaseActivity activity;

    public TertiaryInjectionListener(ProductDetailBaseActivity productDetailBaseActivity) {
        this.activity = productDetailBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
