/*
 * Inflates a layout with two buttons around a RecyclerView and wraps its root in an object
 * exposing them as final fields. Inflation goes through bind, which looks up each child by id in
 * turn and calls the constructor only when all three are found. If a child is missing, bind leaves
 * the lookup block at once and throws with that child's resource name. bind can be used alone on
 * an existing view.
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

import com.google.android.material.button.MaterialButton;
import com.mm.expolive.R;

/**
 * Binding for review.
 */
public final class ReviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnReview;

    @NonNull
    public final RecyclerView rvReview;

    @NonNull
    public final MaterialButton btnWriteReview;

    public ReviewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnReview,
            @NonNull RecyclerView rvReview,
            @NonNull MaterialButton btnWriteReview) {
        this.rootView = rootView;
        this.btnReview = btnReview;
        this.rvReview = rvReview;
        this.btnWriteReview = btnWriteReview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root has no container layout
        // params until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed so the inflater returns the layout's root instead of the parent;
        // attaching is done by hand below when asked.
        View root = inflater.inflate(R.layout.review, parent, false);
        // parent must be non-null whenever attachToParent is true, as addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // Each lookup sets id first, so a break leaves id on the failing child. For example, if
        // btnReview is present but rvReview is absent, the block exits at the second check,
        // btnWriteReview is never searched, and R.id.rvReview is reported.
        missingId: {
            id = R.id.btnReview;
            MaterialButton btnReview = ViewBindings.findChildViewById(rootView, id);
            if (btnReview == null) {
                break missingId;
            }

            id = R.id.rvReview;
            RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
            if (rvReview == null) {
                break missingId;
            }

            id = R.id.btnWriteReview;
            MaterialButton btnWriteReview = ViewBindings.findChildViewById(rootView, id);
            if (btnWriteReview == null) {
                break missingId;
            }

            // The unchecked cast means a root that is not a ConstraintLayout throws a
            // ClassCastException here, even though all three children were found.
            return new ReviewBinding((ConstraintLayout) rootView, btnReview, rvReview, btnWriteReview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
