/*
 * Gives a fragment a Hilt context wrapper built lazily from the framework context and calls inject
 * on the generated component once. Both onAttach overloads create the wrapper if absent and then
 * call injectIfNeeded, and the Activity overload first checks that an existing wrapper belongs to
 * the same activity. getContext and onGetLayoutInflater hand out wrapped contexts, so inflated
 * views see the component context.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

// Hilt base for SellerDetailFragment: wraps the fragment context and injects once on attach.
public abstract class ComponentFragmentBase2 extends BaseFragment {

    /**
     * Built at most once per instance and shared by getContext and both onAttach overloads; every
     * path that creates it does so from a non-null framework context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;


    public boolean injected = false;

    @Override
    public final Context getContext() {

        // Null comes back only before any attach; after that the cached wrapper is returned even
        // if super.getContext() becomes null.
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

            // Setting the flag first means later attaches skip inject even if this call throws.
            injected = true;

            ComponentInjector bindingComponent = (ComponentInjector) this.generatedComponent();

            // The cast throws ClassCastException unless this instance is a SellerDetailFragment.
            SellerDetailFragment sellerDetailFragment = (SellerDetailFragment) this;

            bindingComponent.inject();


        }

    }


    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);

        // The condition holds when no wrapper exists yet or when FragmentComponentManager.findActivity of it is this same
        // activity.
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

        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // A new wrapper around the inflater is made on each call rather than using contextWrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));

    }

}
