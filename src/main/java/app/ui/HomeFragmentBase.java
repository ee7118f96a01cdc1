/*
 * Gives HomeFragment a Hilt context wrapper built lazily from the framework context and calls
 * injectHomeFragment on the generated component once. Both onAttach overloads create the wrapper
 * when it is missing and then call injectIfNeeded; the Activity overload first checks that an
 * existing wrapper belongs to the same activity. getContext and onGetLayoutInflater return wrapped
 * contexts, so views inflated by the fragment see the component context.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.mm.expolive.fragments.HomeFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

// Hilt base for HomeFragment: wraps the fragment context and injects once on attach.
public abstract class HomeFragmentBase extends BaseFragment {

    /**
     * Cached wrapper, null until the first getContext or onAttach that finds a framework context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Guards injectIfNeeded so injectHomeFragment runs at most once per instance.
     */
    public boolean injected32 = false;

    @Override
    public final Context getContext() {
        // Null is returned only when neither a framework context nor a cached wrapper exists.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        if (componentContext == null) {
            Context parentContext = super.getContext();

            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);

        }

        return componentContext;

    }

    @Override
    public final void injectIfNeeded() {

        if (!injected32) {

            // Set before the component call, so repeated attaches never inject twice.
            injected32 = true;

            HomeInjector impl = (HomeInjector) this.generatedComponent();

            // The cast throws ClassCastException unless this instance is a HomeFragment.
            HomeFragment homeFragment = (HomeFragment) this;

            impl.injectHomeFragment();

        }

    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);

        // checkState throws IllegalStateException with this message when the cached wrapper's
        // activity differs from the one now attaching; on a first attach the wrapper is null and
        // the check passes.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,

                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        if (componentContext == null) {

            Context parentContext = super.getContext();

            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);

        }

        injectIfNeeded();

    }


    /**
     * Unlike the Activity overload this one is not final, so a subclass can override it; an
     * override that skips super loses the wrapper setup and injection.
     */
    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        if (componentContext == null) {

            Context parentContext = super.getContext();

            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);

        }

        injectIfNeeded();

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Wraps the inflater anew on each call instead of reusing componentContext.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));

    }

}
