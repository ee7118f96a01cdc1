/*
 * Context-available listener whose only job is to call the profile activity's inject. Repeat calls
 * are absorbed by that activity's injected3 flag.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ProfileContextListener implements OnContextAvailableListener {

    public final ProfileComponentActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }

    public ProfileContextListener(ProfileComponentActivity profileComponentActivity) {
        this.activity = profileComponentActivity;
    }

}
