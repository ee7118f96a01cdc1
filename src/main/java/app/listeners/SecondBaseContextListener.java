/*
 * Forwards the context-available callback to inject on the ProductLiveBaseActivity given at
 * construction, so that activity's injection runs when a context becomes available.
 */
package app.listeners;

import common.ProductLiveBaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SecondBaseContextListener implements OnContextAvailableListener {
    public final ProductLiveBaseActivity base;

    public SecondBaseContextListener(ProductLiveBaseActivity base) {
        this.base = base;
    }

    @Override
    public final void onContextAvailable(Context context) {
        base.inject();
    }
}
