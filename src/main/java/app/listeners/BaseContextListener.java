/*
 * Bridges the activity's context-available callback to member injection by calling inject on the
 * activity given to the constructor.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BaseContextListener implements OnContextAvailableListener {
    public final LiveCustomerInjectingActivity base;

    public BaseContextListener(LiveCustomerInjectingActivity base) {
        this.base = base;
    }

    @Override
    public final void onContextAvailable(Context context) {
        base.inject();
    }
}
