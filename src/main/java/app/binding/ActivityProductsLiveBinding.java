/*
 * Exposes the two children of the live products layout, a RecyclerView and a MaterialButton under
 * a ConstraintLayout root. inflate produces the view tree and hands its root to bind. bind
 * resolves rvProduct before btnCreate and builds the binding only if both are found; otherwise it
 * throws with the missing id's resource name.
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
 * Binding for activity_products_live.
 */
public final class ActivityProductsLiveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final MaterialButton btnCreate;

    public ActivityProductsLiveBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvProduct,
            @NonNull MaterialButton btnCreate) {
        this.rootView = rootView;
        this.rvProduct = rvProduct;
        this.btnCreate = btnCreate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductsLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductsLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters here. Adding the root to it happens in the
        // next step when attachToParent is true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_products_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductsLiveBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // id names the lookup in progress, so breaking out leaves the failed id for the message
        // below.
        missingId: {
            id = R.id.rvProduct;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.btnCreate;
            MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
            if (btnCreate == null) {
                break missingId;
            }

            return new ActivityProductsLiveBinding((ConstraintLayout) rootView, rvProduct, btnCreate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
