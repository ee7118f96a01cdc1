/*
 * Inflates activity_orders_live with no parent and checks three children: an order label, the
 * orders RecyclerView and an included toolbar. Only the root and the RecyclerView end up in
 * fields. The label and the toolbar are checked for presence and then dropped.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mm.expolive.R;

public final class OrdersLiveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final RecyclerView ordersList;

    public OrdersLiveBinding(@NonNull ConstraintLayout layout, @NonNull RecyclerView ordersList) { this.layout = layout; this.ordersList = ordersList; }

    @Override
    @NonNull
    public View getRoot() { return layout; }

    public static OrdersLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Because no parent is given, the root gets no layout params from a container.
        View root = inflater.inflate(R.layout.activity_orders_live, null, false);
        // The label is looked up only so that inflation fails fast if it is missing. Nothing keeps
        // the reference.
        int id = R.id.lblOrder; if (((AppCompatTextView) ViewBindings.findChildViewById(root, id)) == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        id = R.id.rvOrders; RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id); if (list == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        id = R.id.toolBar; View toolbar = ViewBindings.findChildViewById(root, id); if (toolbar == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        // Checks that the toolbar contains its Toolbar and its title text, and throws if either is
        // missing. The binding this returns is discarded.
        ToolbarBinding.bind(toolbar);
        // Throws ClassCastException if the inflated root is not a ConstraintLayout.
        return new OrdersLiveBinding((ConstraintLayout) root, list);
    }
}
