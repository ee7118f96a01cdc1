/*
 * Base activity that injects itself exactly once after its context becomes available. The
 * injected3 flag makes later inject calls return early. The first call fetches the generated
 * component as Updatable and calls update on it.
 */
package app.listeners;

import com.mm.expolive.activities.ProfileActivity;

public abstract class ProfileComponentActivity extends BaseActivity {

    public boolean injected3 = false;

    public ProfileComponentActivity() {
        // Injection runs once the activity's context becomes available.
        addOnContextAvailableListener(new ProfileContextListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected3) {
            this.injected3 = true;
            Updatable updatable = (Updatable) generatedComponent();
            ProfileActivity activity = (ProfileActivity) this;
            updatable.update();
        }
    }

}
