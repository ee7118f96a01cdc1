/*
 * Gives typed access to the root ConstraintLayout of R.layout.fragment_explore_live and two
 * RecyclerViews inside it. inflate creates the tree and passes its root to bind, which looks up
 * both lists by id and only then builds the binding. If either list is missing, bind throws with
 * the absent id's resource name instead of returning.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mm.expolive.R;

/**
 * Binding for fragment_explore_live.
 */
public final class ExploreUpcomingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final RecyclerView rvLiveEvents;

    /**
     * Both list parameters are RecyclerView, so only their order matters: rvCategory first, then
     * rvLiveEvents, the same order bind uses.
     */
    public ExploreUpcomingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvCategory,
            @NonNull RecyclerView rvLiveEvents) {
        this.rootView = rootView;
        this.rvCategory = rvCategory;
        this.rvLiveEvents = rvLiveEvents;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout parameters come from no container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExploreUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate is told not to attach, so it returns the inflated root rather than the parent.
        // The root is attached by hand only when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_explore_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExploreUpcomingBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        missingId: {
            id = R.id.rvCategory;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            // Checked second, so when both lists are missing the exception names rvCategory.
            id = R.id.rvLiveEvents;
            RecyclerView rvLiveEvents = ViewBindings.findChildViewById(rootView, id);
            if (rvLiveEvents == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ExploreUpcomingBinding((ConstraintLayout) rootView, rvCategory, rvLiveEvents);
        }
        // id is whichever lookup broke out of the block. A missing rvLiveEvents gives a message
        // ending in a name of the form package:id/rvLiveEvents.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
