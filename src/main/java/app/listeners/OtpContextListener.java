/*
 * Forwards an OtpBaseActivity's context-available callback to its inject method, starting
 * injection when the context appears.
 */
package app.listeners;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

public final class OtpContextListener implements OnContextAvailableListener {
    public final OtpBaseActivity owner;

    public OtpContextListener(OtpBaseActivity otpBaseActivity) {
        this.owner = otpBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
