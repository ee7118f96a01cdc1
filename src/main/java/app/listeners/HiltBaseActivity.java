/*
 * A base activity that lazily creates a Hilt ActivityComponentManager and exposes the component it
 * generates. Its constructor registers a context-available listener, which is in place before the
 * activity's context exists. inject makes a single call on that generated component. The class
 * also supplies Hilt's default view-model factory.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    /**
     * Runs the one-time call on the generated component for this activity.
     */
    public void inject() {
        // The injected flag makes every call after the first do nothing, so repeated context
        // callbacks cannot run onReset twice.
        if (!injected) {
            injected = true;
            ResetCallback component = (ResetCallback) generatedComponent();
            BaseActivity activity = (BaseActivity) this;
            component.onReset();
        }
    }

    /** {@inheritDoc} */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory over the activity's view-model keys and component builder, with intent
        // extras as the default arguments for saved state.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the manager is created at most once, and the volatile field
        // makes the finished manager visible to other threads that skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Returns the generated component from whichever manager was created first.
        return componentManager.generatedComponent();
    }

}
