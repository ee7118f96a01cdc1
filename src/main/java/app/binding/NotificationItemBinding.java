/*
 * Holds typed references to one notification card: its image, date, text and title views plus the
 * card itself. The caller locates all five and passes them to the constructor, as there is no
 * inflate or bind method, and getRoot returns the card as a MaterialCardView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for view_holder_notification. Callers look up its views themselves and pass them in order.
 */
public final class NotificationItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView ivNoti;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvText;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * tvDate, tvText and tvTitle are all AppCompatTextView, so only argument position decides
     * which label each field refers to.
     */
    public NotificationItemBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView ivNoti,
            @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvText,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivNoti = ivNoti;
        this.tvDate = tvDate;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
