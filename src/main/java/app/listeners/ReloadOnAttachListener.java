/*
 * Calls inject on the address list base activity when its context becomes available; the context
 * passed in is not used.
 */
package app.listeners;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

public final class ReloadOnAttachListener implements OnContextAvailableListener {
    public final AddressListBaseActivity target;

    public ReloadOnAttachListener(AddressListBaseActivity target) {
        this.target = target;
    }

    @Override
    public final void onContextAvailable(Context context) {
        target.inject();
    }
}
