/*
 * Holds the four views of one explored live event card, so a view holder fills image, title and
 * description without searching the layout on each bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for view_holder_explore_live. Callers look up its views themselves and pass them in order.
 */
public final class ExploreLiveBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView ivLiveEvent;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvDescription;

    public ExploreLiveBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView ivLiveEvent,
            @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvDescription) {
        this.rootView = rootView;
        this.ivLiveEvent = ivLiveEvent;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        // The card is the item view handed to the list.
        return rootView;
    }
}
