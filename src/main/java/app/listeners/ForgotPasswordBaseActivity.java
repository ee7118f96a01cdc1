/*
 * Base for ForgotPasswordActivity. Its constructor registers a ForgotPasswordContextListener,
 * which calls inject when a context becomes available. inject casts the generated component to
 * Dismissible and calls dismiss at most once, guarded by injected22.
 */
package app.listeners;

import com.mm.expolive.activities.ForgotPasswordActivity;

public abstract class ForgotPasswordBaseActivity extends BaseActivity {
    public boolean injected22 = false;

    public ForgotPasswordBaseActivity() {
        addOnContextAvailableListener(new ForgotPasswordContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected22) {
            injected22 = true;
            Dismissible entryPoint = (Dismissible) generatedComponent();
            ForgotPasswordActivity activity = (ForgotPasswordActivity) this;
            entryPoint.dismiss();
        }
    }
}
