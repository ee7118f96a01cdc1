/*
 * Wraps the root of the empty_layout resource, a ConstraintLayout with no child lookups, as a
 * ViewBinding. Both inflate overloads pass through bind, which casts the root and stores it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mm.expolive.R;

/**
 * Contains only a {@link ConstraintLayout} root.
 */
public final class EmptyLayoutBinding implements ViewBinding {
    @NonNull public final ConstraintLayout layout;
    public EmptyLayoutBinding(@NonNull ConstraintLayout     layout) { this.layout = layout; }
    @Override
    @NonNull
    public View getRoot() { return layout; }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself. Passing true here would make inflate return
        // the parent instead of the new root.
        View root = inflater.inflate(R.layout.empty_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new EmptyLayoutBinding((ConstraintLayout) rootView);
    }
}
