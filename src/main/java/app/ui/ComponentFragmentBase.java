/*
 * Gives a fragment a Hilt context wrapper built lazily from the framework context and runs a
 * one-time setup on the generated component. Both onAttach overloads build the wrapper if it is
 * missing and then call injectIfNeeded; the Activity overload first checks that an existing
 * wrapper belongs to the same activity. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so views the fragment inflates see the component context.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

// Hilt base for PastOrderFragment: wraps the fragment context and injects once on attach.
public abstract class ComponentFragmentBase extends BaseFragment {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean injected = false;

    @Override
    public final Context getContext() {

        // Returns null only when neither a framework context nor a wrapper exists; once built, the
        // wrapper keeps being returned even if super.getContext() later gives null.
        if (super.getContext() == null && contextWrapper == null) {

            return null;

        } else {

            if (contextWrapper == null) {

                Context ctx = super.getContext();

                contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(ctx, this);

            }

            return contextWrapper;

        }
    }


    @Override
    public final void injectIfNeeded() {

        if (!injected) {

            // The flag is set before the component call, so a second attach never repeats the
            // setup.
            injected = true;

            Reloadable bindingComponent = (Reloadable) this.generatedComponent();

            // The cast throws ClassCastException unless this instance is a PastOrderFragment.
            PastOrderFragment pastOrderFragment = (PastOrderFragment) this;

            bindingComponent.reloadData();

        }

    }


    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);

        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        if (contextWrapper == null) {

            Context ctx = super.getContext();

            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(ctx, this);

        }

        injectIfNeeded();

    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (contextWrapper == null) {

            Context ctx = super.getContext();

            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(ctx, this);

        }

        injectIfNeeded();

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);

        // Each call wraps the inflater anew instead of reusing contextWrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this));

    }

}
