package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A ConstraintLayout root holding a single RecyclerView. It is created only by this constructor.
 */
public final class RecyclerLayoutBinding implements ViewBinding {
    @NonNull public final ConstraintLayout layout;
    @NonNull public final RecyclerView list;

    public RecyclerLayoutBinding(ConstraintLayout layout, RecyclerView list) { this.layout = layout; this.list = list; }

    @Override
    @NonNull
    public View getRoot() { return layout; }
}
