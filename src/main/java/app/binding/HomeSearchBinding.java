/*
 * Gives typed access to the root ConstraintLayout of R.layout.home_search and three views in it: a
 * RecyclerView, an edit text and an image view. inflate creates the tree and passes its root to
 * bind, and bind also works on a tree inflated elsewhere. bind looks up the three views by id in
 * constructor order and returns a binding only once all are found; the first missing id stops it
 * with an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mm.expolive.R;

/**
 * Binding for home_search.
 */
public final class HomeSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvSearchList;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final AppCompatImageView ivToolBack;

    public HomeSearchBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvSearchList,
            @NonNull AppCompatEditText etSearch,
            @NonNull AppCompatImageView ivToolBack) {
        this.rootView = rootView;
        this.rvSearchList = rvSearchList;
        this.etSearch = etSearch;
        this.ivToolBack = ivToolBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root without container layout parameters and
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is passed as false so inflate returns the inflated root instead of the parent.
        // The root is attached afterwards only when attachToParent is true, which needs parent to
        // be non-null.
        View root = inflater.inflate(R.layout.home_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeSearchBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        missingId: {
            // The list is looked up first, so a missing rvSearchList is reported even if the other
            // two views are also absent.
            id = R.id.rvSearchList;
            RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchList == null) {
                break missingId;
            }

            id = R.id.etSearch;
            AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivToolBack;
            // The lookup's generic result is cast to AppCompatImageView, so a view of another type
            // with this id throws ClassCastException rather than returning null.
            AppCompatImageView ivToolBack = ViewBindings.findChildViewById(rootView, id);
            if (ivToolBack == null) {
                break missingId;
            }

            // Reached only after all three lookups; a root that is not a ConstraintLayout fails
            // the cast here.
            return new HomeSearchBinding((ConstraintLayout) rootView, rvSearchList, etSearch, ivToolBack);
        }
        // id is left at the failing lookup. With etSearch missing, the list check passes, id
        // becomes R.id.etSearch, and the message ends with a name of the form package:id/etSearch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
