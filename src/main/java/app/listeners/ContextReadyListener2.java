/*
 * Calls inject on the owning InjectableNewAddressActivity when the activity's context becomes
 * available, without using the supplied Context argument.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that calls [inject] when the context is available.
 */
public final class ContextReadyListener2 implements OnContextAvailableListener {
    public final InjectableNewAddressActivity owner;

    public ContextReadyListener2(InjectableNewAddressActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
