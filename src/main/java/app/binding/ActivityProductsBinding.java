/*
 * Binds the products screen layout, a ConstraintLayout root with a RecyclerView, three
 * MaterialButtons and two text views, to final fields. inflate builds the tree and passes its root
 * to bind. bind finds the six children by id in turn and throws, naming the id, at the first one
 * that is absent. getRoot returns the root that bind cast to ConstraintLayout.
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
 * Binding for activity_products.
 */
public final class ActivityProductsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final MaterialButton btnSetDate;

    @NonNull
    public final MaterialButton btnEdit;

    @NonNull
    public final AppCompatTextView tvEstimatedDate;

    @NonNull
    public final MaterialButton btnCreate;

    @NonNull
    public final AppCompatTextView lblEstimatedDate;

    /**
     * Takes the views in the same order that bind supplies them. Three of them are
     * MaterialButtons, so the compiler would not catch a swap among those.
     */
    public ActivityProductsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvProduct,
            @NonNull MaterialButton btnSetDate,
            @NonNull MaterialButton btnEdit,
            @NonNull AppCompatTextView tvEstimatedDate,
            @NonNull MaterialButton btnCreate,
            @NonNull AppCompatTextView lblEstimatedDate) {
        this.rootView = rootView;
        this.rvProduct = rvProduct;
        this.btnSetDate = btnSetDate;
        this.btnEdit = btnEdit;
        this.tvEstimatedDate = tvEstimatedDate;
        this.btnCreate = btnCreate;
        this.lblEstimatedDate = lblEstimatedDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here, so inflate returns the layout's root itself; the attach step
        // follows separately.
        View root = inflater.inflate(R.layout.activity_products, parent, false);
        // When true, this requires a non-null parent, since the root is added to it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // Leaving this block early through break means a view was not found, and id is the one
        // that failed.
        missingId: {
            id = R.id.rvProduct;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.btnSetDate;
            MaterialButton btnSetDate = ViewBindings.findChildViewById(rootView, id);
            if (btnSetDate == null) {
                break missingId;
            }

            id = R.id.btnEdit;
            MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.tvEstimatedDate;
            AppCompatTextView tvEstimatedDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedDate == null) {
                break missingId;
            }

            id = R.id.btnCreate;
            MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
            if (btnCreate == null) {
                break missingId;
            }

            id = R.id.lblEstimatedDate;
            AppCompatTextView lblEstimatedDate = ViewBindings.findChildViewById(rootView, id);
            if (lblEstimatedDate == null) {
                break missingId;
            }

            // Runs only after all six lookups succeed. The cast to ConstraintLayout has no type
            // test before it and throws ClassCastException for any other root type.
            return new ActivityProductsBinding((ConstraintLayout) rootView, rvProduct, btnSetDate, btnEdit, tvEstimatedDate, btnCreate, lblEstimatedDate);
        }
        // Converts the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
