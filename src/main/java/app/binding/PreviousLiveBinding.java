/*
 * Keeps final references to the text views of one card item so that a list adapter can set each
 * value through a field. The constructor stores each argument under the field of the same name and
 * performs no lookup or validation; getRoot returns the MaterialCardView root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for view_holder_previous_live. Callers look up its views themselves and pass them in order.
 */
public final class PreviousLiveBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatTextView commentsText;

    @NonNull
    public final AppCompatTextView startedDateText;

    @NonNull
    public final AppCompatTextView productsText;

    @NonNull
    public final AppCompatTextView reactionsText;

    @NonNull
    public final AppCompatTextView salesText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView viewersText;

    /**
     * All seven parameters after the root are AppCompatTextView, so the compiler cannot catch a
     * swapped pair; the assignments below go by name, so each field gets whatever was passed in
     * its parameter slot.
     */
    public PreviousLiveBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatTextView commentsText,
            @NonNull AppCompatTextView startedDateText,
            @NonNull AppCompatTextView productsText,
            @NonNull AppCompatTextView reactionsText,
            @NonNull AppCompatTextView salesText,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView viewersText) {
        this.rootView = rootView;
        this.commentsText = commentsText;
        this.startedDateText = startedDateText;
        this.productsText = productsText;
        this.reactionsText = reactionsText;
        this.salesText = salesText;
        this.titleText = titleText;
        this.viewersText = viewersText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
