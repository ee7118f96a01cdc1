/*
 * Gives ProfileFragment a Hilt context wrapper built lazily from the framework context and calls
 * refreshContent on the generated component once. Both onAttach overloads create the wrapper when
 * it is missing and then call injectIfNeeded, and the Activity overload first checks that an
 * existing wrapper belongs to the same activity. getContext and onGetLayoutInflater return wrapped
 * contexts, so inflated views see the component context.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

// Hilt base for ProfileFragment: wraps the fragment context and injects once on attach.
public abstract class ProfileFragmentBase extends BaseFragment {

    /**
     * Created once from a non-null framework context and reused by getContext and both onAttach
     * overloads.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Gives null only before the first attach; afterwards the cached wrapper is returned even
        // if super.getContext() is null.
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

            // The flag is raised before refreshContent, so a later attach skips the call even if
            // this one throws.
            injected = true;

            Refreshable profileContentRefresh = (Refreshable) this.generatedComponent();

            // The cast throws ClassCastException unless this instance is a ProfileFragment.
            ProfileFragment profileFragment = (ProfileFragment) this;

            profileContentRefresh.refreshContent();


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

    /**
     * Not final, unlike the Activity overload; a subclass override that skips super loses the
     * wrapper setup and injection.
     */
    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        if (contextWrapper == null) {
            Context ctx = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(ctx, this);

        }

        injectIfNeeded();


    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Each call wraps the inflater anew instead of reusing contextWrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));

    }

}
