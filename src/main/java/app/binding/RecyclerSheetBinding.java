/*
 * Pairs a ConstraintLayout root with a RecyclerView. The caller passes both views directly, since
 * there is no inflate or bind method.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerSheetBinding implements ViewBinding {
    @NonNull public final ConstraintLayout layout;
    @NonNull public final RecyclerView list;

    /**
     * Neither argument is checked for null. The root reported by getRoot is layout.
     */
    public RecyclerSheetBinding(ConstraintLayout layout, RecyclerView list) { this.layout=layout; this.list=list; }

    @Override
    @NonNull
    public View getRoot() { return layout; }

}
