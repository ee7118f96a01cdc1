package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that keeps only its root layout, with no child views.
 */
public final class LayoutOnlyBinding implements ViewBinding {
    @NonNull public final ConstraintLayout layout;

    public LayoutOnlyBinding(ConstraintLayout layout) { this.layout = layout; }
    @NonNull
    @Override
    public View getRoot() { return layout; }
}
