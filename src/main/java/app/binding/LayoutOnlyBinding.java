/*
 * Inflates the layout_only resource, or wraps an existing root, and exposes only the root
 * ConstraintLayout. Both inflate overloads end in bind, which does the cast.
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

public final class LayoutOnlyBinding implements ViewBinding {
    @NonNull public final ConstraintLayout layout;

    public LayoutOnlyBinding(ConstraintLayout layout) { this.layout = layout; }
    @NonNull
    @Override
    public View getRoot() { return layout; }

    @NonNull
    public static LayoutOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to resolve layout params. Attaching is done by hand below, so
        // the new root is what gets bound.
        View root = inflater.inflate(R.layout.layout_only, parent, false);
        if (attachToParent) {
            // This dereferences parent, so attachToParent = true with a null parent throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOnlyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other view type fails here with ClassCastException.
        return new LayoutOnlyBinding((ConstraintLayout) rootView);
    }
}
