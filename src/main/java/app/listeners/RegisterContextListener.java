/*
 * Calls inject on the owning CreateProductBaseActivity when its context becomes available, tying
 * that activity's dependency injection to the context-available callback.
 */
package app.listeners;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

public final class RegisterContextListener implements OnContextAvailableListener {
    public final CreateProductBaseActivity owner;

    public RegisterContextListener(CreateProductBaseActivity createProductBaseActivity) {
        this.owner = createProductBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
