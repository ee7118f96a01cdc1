/*
 * Calls the owner's inject when AndroidX reports the activity context as available during
 * creation; the passed context itself is ignored.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {

    public final HiltBaseActivity owner;

    public ContextAvailableListener(HiltBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        owner.inject();
    }
}
