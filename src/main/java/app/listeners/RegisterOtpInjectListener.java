/*
 * Calls the OTP registration activity's inject method once a context becomes available; the
 * context argument is not used.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RegisterOtpInjectListener implements OnContextAvailableListener {

    public final InjectableRegisterOtpActivity activity;

    public RegisterOtpInjectListener(InjectableRegisterOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }

}
