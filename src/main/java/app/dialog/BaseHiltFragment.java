/*
 * Gives a view-binding fragment Hilt injection, following the same steps as
 * BaseHiltDialogFragment. The component cast and the injection hook differ: here the component is
 * cast to ComponentInjector and injectAddReviewDialog runs once. The host context is wrapped once,
 * on first attach or first getContext call, and is then returned for the fragment's lifetime. The
 * component manager is created lazily, and the default view-model factory is wrapped by Hilt's
 * fragment factory.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<B extends ViewBinding> extends BindingDialogFragment<B> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public volatile FragmentComponentManager componentCache;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before any attach both contexts are null, so null is returned and no wrapper is built.
        if (super.getContext() == null && this.componentManager == null) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager;
        // The check only applies once a wrapper exists; a first attach always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The same injection can be reached from both onAttach overloads in one attach, which is
        // why inject checks its flag.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initializeComponentContext() {
        if (this.componentManager == null) {
            // The super call avoids recursing through this class's getContext override.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    protected void inject() {
        if (!this.injected) {
            // Setting the flag first makes a repeated or nested call return without touching the
            // component again.
            this.injected = true;
            ((ComponentInjector) generatedComponent()).injectAddReviewDialog();
        }
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentCache == null) {
            synchronized (this.lock) {
                if (this.componentCache == null) {
                    // volatile on componentCache ensures the manager assigned here is fully
                    // visible to a thread reading it outside the lock.
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }
}
