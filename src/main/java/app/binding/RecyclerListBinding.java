/*
 * Inflates recycler_list, or binds an existing root, and exposes the RecyclerView found under ID
 * list. The inflate overloads call bind, and bind returns from inside a labeled block when the
 * lookup succeeds. A failed lookup breaks out to the code after the block, which throws.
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
 * A ConstraintLayout root with one RecyclerView, inflated from recycler_list.
 */
public final class RecyclerListBinding implements ViewBinding {
    @NonNull public final ConstraintLayout layout;
    @NonNull public final RecyclerView list;
    public RecyclerListBinding(ConstraintLayout layout, RecyclerView list) { this.layout=layout; this.list=list; }
    @Override
    @NonNull
    public View getRoot() { return layout; }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation without a parent gives the root no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false here, because attaching is handled separately below.
        View root = inflater.inflate(R.layout.recycler_list, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent makes this call throw.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                // id keeps R.id.list when the break happens, and the error message is built from
                // that value.
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new RecyclerListBinding((ConstraintLayout) rootView, list);
        }
        // Converts the retained ID into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
