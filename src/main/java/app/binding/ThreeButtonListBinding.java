/*
 * Binds three_button_list: three MaterialButtons and a RecyclerView under a ConstraintLayout root.
 * Both inflate overloads delegate to bind. bind looks the views up in the order first, second,
 * third, list and stops at the first one that is absent.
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

public final class ThreeButtonListBinding implements ViewBinding {
    @NonNull public final ConstraintLayout layout;
    @NonNull public final MaterialButton firstButton;
    @NonNull public final MaterialButton secondButton;
    @NonNull public final MaterialButton thirdButton;
    @NonNull public final RecyclerView list;

    public ThreeButtonListBinding(ConstraintLayout layout, MaterialButton first, MaterialButton second, MaterialButton third, RecyclerView list) {
        this.layout = layout; firstButton=first; secondButton=second; thirdButton=third; this.list=list;
    }
    @Override
    @NonNull
    public View getRoot() { return layout; }

    @NonNull
    public static ThreeButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreeButtonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // This never attaches during inflation, so the inflated root, not the parent, reaches
        // bind.
        View root = inflater.inflate(R.layout.three_button_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThreeButtonListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // The labeled block gives one shared error path, because each failed lookup breaks out
        // with id still holding its own ID. For example, if second and list are both absent, the
        // break happens while id is R.id.second, so only second is named.
        missingId: {
            id = R.id.first;
            // The generic findChildViewById infers MaterialButton from the assignment. A view with
            // this ID but another type throws ClassCastException instead of taking the null path.
            MaterialButton first = ViewBindings.findChildViewById(rootView, id);
            if (first == null) {
                break missingId;
            }

            id = R.id.second;
            MaterialButton second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.third;
            MaterialButton third = ViewBindings.findChildViewById(rootView, id);
            if (third == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // This is reached only when all four lookups succeed. The root cast requires a
            // ConstraintLayout.
            return new ThreeButtonListBinding((ConstraintLayout) rootView, first, second, third, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message takes the form "Missing required view with ID: " plus the full resource name
        // for the failing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
