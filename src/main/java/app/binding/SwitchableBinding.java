/*
 * Holds a ConstraintLayout root, two views, a tag of any type and an integer variant. getRoot and
 * getRootLayout both switch on variant, but every branch returns layout, so the variant never
 * changes the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwitchableBinding implements ViewBinding {
    // Selects which layout this binding was created for; both variants share the same root
    public final int variant;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull public final View first;
    @NonNull public final View second;
    /**
     * It is typed Object, so callers must cast it before using it as anything more specific.
     */
    @NonNull public final Object tag;
    public SwitchableBinding(
            @NonNull ConstraintLayout layout,
            @NonNull View first,
            @NonNull View second,
            @NonNull Object tag,
            int variant) {
        this.variant = variant;
        this.layout = layout;
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // case 0 and default both return layout, so any value, including a negative one, gives the
        // same result.
        switch (variant) {
            case 0:
                return layout;
            default:
                return layout;
        }
    }

    @NonNull
    @Override
    public View getRoot() {
        // This delegates to getRootLayout on both branches, so the result always equals the layout
        // field.
        switch (variant) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }
}
