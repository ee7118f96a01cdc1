/*
 * Triggers the seller profile base activity's inject once AndroidX signals the context is
 * available during creation, ignoring the context argument.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener3 implements OnContextAvailableListener {

    public final HiltSellerProfileBaseActivity owner;

    public ContextAvailableListener3(HiltSellerProfileBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        owner.inject();
    }
}
