/*
 * Holds final references to the card root of a live-now event row, its event button and four text
 * views for start date, countdown, started time and title. Only the constructor fills them, and
 * getRoot returns the card as the item view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for view_holder_live_now_event. Callers look up its views themselves and pass them in order.
 */
public final class LiveNowEventBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialButton eventButton;

    @NonNull
    public final MaterialTextView startDateText;

    @NonNull
    public final AppCompatTextView countDownText;

    @NonNull
    public final AppCompatTextView startedTimeText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * startDateText is a MaterialTextView while the other three texts are AppCompatTextView, so
     * countDownText, startedTimeText and titleText are the ones that can be swapped without a
     * compile error.
     */
    public LiveNowEventBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialButton eventButton,
            @NonNull MaterialTextView startDateText,
            @NonNull AppCompatTextView countDownText,
            @NonNull AppCompatTextView startedTimeText,
            @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.eventButton = eventButton;
        this.startDateText = startDateText;
        this.countDownText = countDownText;
        this.startedTimeText = startedTimeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
