/*
 * Adds a Hilt context wrapper and one-time injection for CreateLiveFragment on top of
 * BaseFragment. Each onAttach overload creates the wrapper when it is absent and then calls
 * injectIfNeeded, so the component's inject runs on the first attach. getContext and
 * onGetLayoutInflater expose wrapped contexts, so views and lookups use the fragment's component.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mm.expolive.fragments.CreateLiveFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class CreateLiveFragmentBase extends BaseFragment {
    /**
     * Created from the host context the first time getContext or onAttach needs it, then reused.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper4;
    public boolean injected31 = false;

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has neither a host context nor a wrapper.
        if (super.getContext() == null && this.contextWrapper4 == null) {
            return null;
        }
        if (this.contextWrapper4 == null) {
            Context context = super.getContext();
            this.contextWrapper4 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
        return this.contextWrapper4;
    }

    @Override
    public final void injectIfNeeded() {
        // Marking injected31 first keeps a second onAttach from injecting again.
        // generatedComponent must be an Injector and this a CreateLiveFragment, or
        // ClassCastException is thrown.
        if (!this.injected31) {
            this.injected31 = true;
            Injector injector = (Injector) generatedComponent();
            CreateLiveFragment fragment = (CreateLiveFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper4;
        // A wrapper from an earlier attach must map to the same activity, or checkState throws.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper4 == null) {
            Context context = super.getContext();
            this.contextWrapper4 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper4 == null) {
            Context context2 = super.getContext();
            this.contextWrapper4 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context2, this);
        }
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the superclass inflater with a new wrapper on each call rather than reusing
        // contextWrapper4.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
