/*
 * When a Context becomes available, forwards the callback to the owning CheckoutBaseActivity's
 * inject(), so injection happens at that point rather than in the constructor. The Context
 * argument is not used.
 */
package app.listeners;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

public final class DeferredInjector implements OnContextAvailableListener {
    public final CheckoutBaseActivity owner;

    public DeferredInjector(CheckoutBaseActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.inject();
    }
}
