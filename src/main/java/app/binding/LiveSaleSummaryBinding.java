/*
 * Holds typed references to the views of one upcoming live event card: an image, four text views
 * and the card itself. There is no factory method, so the caller finds each view and passes it to
 * the constructor, and the final fields keep those exact views for the binding's lifetime.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for view_holder_explore_upcoming. Callers look up its views themselves and pass them in order.
 */
public final class LiveSaleSummaryBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView ivLiveEvent;

    @NonNull
    public final AppCompatTextView tvStartDate;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvSupplierName;

    /**
     * Four of the arguments share the AppCompatTextView type, so only their position, not the
     * compiler, keeps them in the right fields.
     */
    public LiveSaleSummaryBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView ivLiveEvent,
            @NonNull AppCompatTextView tvStartDate,
            @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvSupplierName) {
        this.rootView = rootView;
        this.ivLiveEvent = ivLiveEvent;
        this.tvStartDate = tvStartDate;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvSupplierName = tvSupplierName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
