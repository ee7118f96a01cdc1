/*
 * Base activity whose constructor registers a login inject listener. A flag makes inject act only
 * once, calling refresh5 on the generated component cast to Refreshable5.
 */
package app.listeners;

import com.mm.expolive.activities.LoginActivity;

public abstract class InjectableLoginActivity extends BaseActivity {

    public boolean injected7 = false;

    public InjectableLoginActivity() {
        addOnContextAvailableListener(new LoginInjectListener(this));
    }

    @Override
    public final void inject() {
        if (injected7) {
            return;
        }
        injected7 = true;
        Refreshable5 component = (Refreshable5) generatedComponent();
        LoginActivity activity = (LoginActivity) this;
        component.refresh5();
    }
}
