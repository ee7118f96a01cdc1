/*
 * Calls inject on the owning InjectableActivity once the activity's context becomes available; the
 * supplied Context itself is not used.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that calls [inject] when the context is available.
 */
public final class ContextReadyListener implements OnContextAvailableListener {
    public final InjectableActivity owner;

    public ContextReadyListener(InjectableActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
