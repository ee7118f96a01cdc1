/*
 * Binds the cart screen layout: a RecyclerView list, an empty-state text, a total text and the
 * checkout button under a ConstraintLayout root. inflate builds the view tree and can attach it,
 * then bind finds the four children by ID and passes them, with the cast root, to the constructor.
 * Only the three-argument inflate is offered, and getRoot is declared to return a plain View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mm.expolive.R;

/**
 * Binding for cart_fragment: the cart rows, the empty-cart text, the total and the checkout button.
 */
public final class CartFragmentBinding implements ViewBinding {
    @NonNull public final ConstraintLayout layout;
    @NonNull public final RecyclerView list;
    @NonNull public final AppCompatTextView tvEmpty;
    @NonNull public final AppCompatTextView tvTotalCost;
    @NonNull public final MaterialButton btnCheckout;

    public CartFragmentBinding(ConstraintLayout layout, RecyclerView list, AppCompatTextView tvEmpty,
            AppCompatTextView tvTotalCost, MaterialButton btnCheckout) {
        this.layout = layout;
        this.list = list;
        this.tvEmpty = tvEmpty;
        this.tvTotalCost = tvTotalCost;
        this.btnCheckout = btnCheckout;
    }

    @Override
    @NonNull
    public View getRoot() { return layout; }

    @NonNull
    public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false because inflate would otherwise return the parent rather than
        // the inflated layout, and bind needs the layout root.
        View root = inflater.inflate(R.layout.cart_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartFragmentBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // Example: if tvTotalCost is missing, list and tvEmpty are found, id becomes
        // R.id.tvTotalCost, and the break skips the return so that name appears in the exception.
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.tvEmpty;
            AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }
            id = R.id.tvTotalCost;
            AppCompatTextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCost == null) {
                break missingId;
            }
            id = R.id.btnCheckout;
            MaterialButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckout == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new CartFragmentBinding((ConstraintLayout) rootView, list, tvEmpty, tvTotalCost, btnCheckout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
