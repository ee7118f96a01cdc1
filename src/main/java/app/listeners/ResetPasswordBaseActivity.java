/*
 * Base for the reset password screen: the constructor registers a context-available listener, and
 * inject calls the generated component's refresh only the first time, after which injected stays
 * true.
 */
package app.listeners;

import com.mm.expolive.activities.ResetPasswordActivity;

public abstract class ResetPasswordBaseActivity extends BaseActivity {

    public boolean injected = false;

    public ResetPasswordBaseActivity() {
        addOnContextAvailableListener(new RefreshOnAttachListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            Refreshable2 component = (Refreshable2) generatedComponent();
            ResetPasswordActivity activity = (ResetPasswordActivity) this;
            component.refresh();
        }
    }
}
