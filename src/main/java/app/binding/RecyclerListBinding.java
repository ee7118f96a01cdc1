package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A ConstraintLayout root with one RecyclerView. Both views come from the caller, as there is no
 * inflate here.
 */
public final class RecyclerListBinding implements ViewBinding {
    @NonNull public final ConstraintLayout layout;
    @NonNull public final RecyclerView list;
    public RecyclerListBinding(ConstraintLayout layout, RecyclerView list) { this.layout=layout; this.list=list; }
    @Override
    @NonNull
    public View getRoot() { return layout; }
}
