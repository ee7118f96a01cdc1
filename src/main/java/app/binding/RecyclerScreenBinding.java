/*
 * Pairs a ConstraintLayout root with a RecyclerView. Both views come from the caller, because the
 * class offers no inflate or bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerScreenBinding implements ViewBinding {
    @NonNull public final ConstraintLayout layout;
    @NonNull public final RecyclerView list;

    /**
     * No lookup or null check happens here, and getRoot always returns layout, not list.
     */
    public RecyclerScreenBinding(ConstraintLayout layout, RecyclerView list) { this.layout = layout; this.list = list; }
    @Override
    @NonNull
    public View getRoot() { return layout; }
}
