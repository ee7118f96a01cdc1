/*
 * Gives a fragment a Hilt context wrapper built lazily from the framework context and calls
 * resetState on the generated component exactly once. Both onAttach overloads create the wrapper
 * when it is missing and then run injectIfNeeded; the Activity overload also checks that a
 * repeated attach comes from the same activity. getContext and onGetLayoutInflater return wrapped
 * contexts, so views inflated by the fragment see the component context.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

// Hilt base for SellerProfileUpdateFragment: wraps the fragment context and injects once on attach.
public abstract class ComponentFragmentBase3 extends BaseFragment {

    /**
     * Created once and then reused; it stays null until getContext or onAttach runs while the
     * framework context is non-null.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean injected = false;


    @Override
    public final Context getContext() {

        // Returns null only when the fragment has no framework context and no wrapper yet; a
        // wrapper built earlier is still returned after super.getContext() goes null.
        if (super.getContext() == null && contextWrapper == null)

            return null;

        else {

            if (contextWrapper == null) {

                Context parentContext = super.getContext();

                contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);

            }

            return contextWrapper;

        }

    }


    @Override
    public final void injectIfNeeded() {

        if (injected)
            return;

        // The flag is set before resetState runs, so a later attach does not call it a second
        // time.
        injected = true;

        Resettable2 resettableImpl = (Resettable2) this.generatedComponent();

        // The cast throws ClassCastException unless this instance is a
        // SellerProfileUpdateFragment.
        SellerProfileUpdateFragment profileUpdateFragment = (SellerProfileUpdateFragment) this;

        resettableImpl.resetState();

    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The condition holds when no wrapper exists yet or when FragmentComponentManager.findActivity of it is this same
        // activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,

                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        if (contextWrapper == null) {

            Context parentContext = super.getContext();

            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);

        }

        injectIfNeeded();

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (contextWrapper == null) {

            Context parentContext = super.getContext();

            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);

        }

        injectIfNeeded();

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Each call builds a fresh wrapper around the inflater; contextWrapper is not used here.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));

    }


}
