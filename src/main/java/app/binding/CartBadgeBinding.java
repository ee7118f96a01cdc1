/*
 * Wraps the cart badge layout: a FrameLayout root, an inner FrameLayout named btnCart and a
 * TextView for the count. CommentDialogBinding holds one of these as its layoutCart field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for cart_badge. Callers look up its views themselves and pass them in order.
 */
public final class CartBadgeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout btnCart;

    @NonNull
    public final TextView tvCartCount;

    /**
     * rootView and btnCart share the FrameLayout type, so only argument position keeps the two
     * apart.
     */
    public CartBadgeBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout btnCart,
            @NonNull TextView tvCartCount) {
        this.rootView = rootView;
        this.btnCart = btnCart;
        this.tvCartCount = tvCartCount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
