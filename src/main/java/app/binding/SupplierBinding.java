/*
 * Holds a card row: a MaterialCardView root, one image view, and three plain text views for name,
 * verified and watch.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for view_holder_following. Callers look up its views themselves and pass them in order.
 */
public final class SupplierBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ImageView ivPopular;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvVerified;

    @NonNull
    public final TextView tvWatch;

    /**
     * Stores the views in field order. The three text views share TextView, so a swap among name,
     * verified and watch compiles without warning.
     */
    public SupplierBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ImageView ivPopular,
            @NonNull TextView tvName,
            @NonNull TextView tvVerified,
            @NonNull TextView tvWatch) {
        this.rootView = rootView;
        this.ivPopular = ivPopular;
        this.tvName = tvName;
        this.tvVerified = tvVerified;
        this.tvWatch = tvWatch;
    }

    /**
     * Typed as MaterialCardView, so callers can set card properties on getRoot without a cast.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
