/*
 * Base for OTPActivity that registers OtpContextListener in its constructor, so the first
 * available context triggers a one-time inject through the component cast to Injectable.
 */
package app.listeners;

import com.mm.expolive.activities.OTPActivity;

public abstract class OtpBaseActivity extends BaseActivity {
    public boolean injected19 = false;

    public OtpBaseActivity() {
        addOnContextAvailableListener(new OtpContextListener(this));
    }

    // Injects dependencies only once
    @Override
    public final void inject() {
        // Once injected19 is true, later calls skip the component cast and inject.
        if (!this.injected19) {
            this.injected19 = true;
            Injectable injectable = (Injectable) generatedComponent();
            OTPActivity activity = (OTPActivity) this;
            injectable.inject();
        }
    }
}
