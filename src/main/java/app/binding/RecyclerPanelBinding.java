/*
 * Pairs a ConstraintLayout root with a RecyclerView. Both views are passed in by the caller, since
 * the class has no inflate or bind method.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
    @NonNull public final ConstraintLayout layout;
    @NonNull public final RecyclerView list;

    /**
     * The constructor checks neither argument for null, and getRoot returns only the layout.
     */
    public RecyclerPanelBinding(ConstraintLayout layout, RecyclerView list) { this.layout = layout; this.list = list; }
    @Override
    @NonNull
    public View getRoot() { return layout; }
}
