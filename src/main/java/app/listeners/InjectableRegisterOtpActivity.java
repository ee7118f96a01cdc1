/*
 * Base activity whose constructor registers an OTP inject listener. A flag makes inject act only
 * once, calling refresh2 on the generated component cast to Refreshable.
 */
package app.listeners;

import com.mm.expolive.activities.RegisterOTPActivity;

public abstract class InjectableRegisterOtpActivity extends BaseActivity {

    public boolean injected8 = false;

    public InjectableRegisterOtpActivity() {
        addOnContextAvailableListener(new RegisterOtpInjectListener(this));
    }

    @Override
    public final void inject() {
        if (injected8) {
            return;
        }
        injected8 = true;
        Refreshable component = (Refreshable) generatedComponent();
        RegisterOTPActivity activity = (RegisterOTPActivity) this;
        component.refresh2();
    }
}
