/*
 * Inflates the constraint_recycler_list layout and exposes its ConstraintLayout root and the
 * RecyclerView it contains. The short inflate forwards a null parent and false. The long inflate
 * creates the root detached, optionally adds it to parent, and hands it to bind. bind finds the
 * RecyclerView by id, throws NullPointerException with the resource name if it is absent, and
 * otherwise casts the root and constructs the binding.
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

/** ViewBinding for a ConstraintLayout containing a RecyclerView */
public final class ConstraintRecyclerListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public ConstraintRecyclerListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ConstraintRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintRecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is created detached whatever the flag says. Attaching happens through addView,
        // so a true flag needs a non-null parent. A lookup failure in bind then happens after the
        // root is already in parent.
        View root = inflater.inflate(R.layout.constraint_recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintRecyclerListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // When recyclerView is null, the break skips the return, and the code below builds the
        // message from id, which still holds the id that failed.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast comes after the child lookup, so a root of the wrong class surfaces as
            // ClassCastException only when the RecyclerView is present.
            return new ConstraintRecyclerListBinding((ConstraintLayout) rootView, recyclerView);
        }
        // getResourceName turns the integer id into its full resource name, in the form
        // package:id/recyclerView, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
