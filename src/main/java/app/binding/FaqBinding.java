/*
 * Holds typed references to the root MaterialCardView of view_holder_faqs, an image view and two
 * text views. There is no inflate or bind, so the constructor is the only way in, and getRoot
 * returns the card.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for view_holder_faqs. Callers look up its views themselves and pass them in order.
 */
public final class FaqBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatTextView tvAnswer;

    @NonNull
    public final AppCompatTextView tvQuestion;

    /**
     * tvAnswer comes before tvQuestion here, and both are AppCompatTextView, so swapped arguments
     * compile and bind each field to the other view.
     */
    public FaqBinding(
            @NonNull MaterialCardView rootView,
            @NonNull AppCompatImageView ivArrow,
            @NonNull AppCompatTextView tvAnswer,
            @NonNull AppCompatTextView tvQuestion) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
