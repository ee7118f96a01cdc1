package app.listeners;

import android.content.Context;

/**
 * Runs the owning activity's inject once a context is available.
 */
public final class OtpContextListener implements d.b_2 {
    public final OtpBaseActivity owner;

    public OtpContextListener(OtpBaseActivity otpBaseActivity) {
        this.owner = otpBaseActivity;
    }

    @Override
    public final void a(Context context) {
        this.owner.inject();
    }
}
