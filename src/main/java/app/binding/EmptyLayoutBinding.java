package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Contains only a {@link ConstraintLayout} root.
 */
public final class EmptyLayoutBinding implements ViewBinding {
    @NonNull public final ConstraintLayout layout;
    /**
     * No child views are looked up, so any ConstraintLayout is accepted as the root.
     */
    public EmptyLayoutBinding(@NonNull ConstraintLayout     layout) { this.layout = layout; }
    @Override
    @NonNull
    public View getRoot() { return layout; }
}
