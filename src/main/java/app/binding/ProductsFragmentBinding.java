/*
 * Inflates fragment_products, optionally attaches it to the container, and requires the
 * RecyclerView with ID rvProduct, throwing if it is absent.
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
 * The products fragment has a {@link ConstraintLayout} root with a
 * single {@link RecyclerView}.
 */
public final class ProductsFragmentBinding implements ViewBinding {
    @NonNull public final ConstraintLayout layout;
    @NonNull public final RecyclerView list;

    public ProductsFragmentBinding(@NonNull ConstraintLayout layout, @NonNull RecyclerView list) { this.layout = layout; this.list = list; }
    @Override
    @NonNull
    public View getRoot() { return layout; }

    public static ProductsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            boolean attachToParent) {
        // Inflates without attaching, so the container only supplies layout params. Attaching is
        // done below when asked.
        View root = inflater.inflate(R.layout.fragment_products, container, false);
        if (attachToParent) {
            // container must be non-null when attachToParent is true.
            container.addView(root);
        }
        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvProduct);
        if (rv == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.rvProduct));
        // The lookup happens inside inflate. There is no bind method, so an existing view cannot
        // be wrapped with this class.
        return new ProductsFragmentBinding((ConstraintLayout) root, rv);
    }
}
