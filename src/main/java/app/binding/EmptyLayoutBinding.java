package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Contains only a {@link ConstraintLayout} root.
 */
public final class EmptyLayoutBinding implements x1.a_2 {
    @NonNull public final ConstraintLayout layout;
    /**
     * No child views are looked up, so any ConstraintLayout is accepted as the root.
     */
    public EmptyLayoutBinding(@NonNull ConstraintLayout     layout) { this.layout = layout; }
    @Override
    @NonNull
    public View getRoot() { return layout; }
}
