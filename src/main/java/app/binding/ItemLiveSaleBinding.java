/*
 * Holds final references to the card root, two MaterialButtons, an image button and four text
 * views of one upcoming-event row. Instances come only from the public constructor, which copies
 * each argument into its field, and getRoot hands the card back as the row's root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for view_holder_upcoming_event. Callers look up its views themselves and pass them in order:
 * btnDelete (otherShopButton, delete), btnStartLive (shareButton, start), btnView (liveSaleCardView, detail).
 */
public final class ItemLiveSaleBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialButton otherShopButton;

    @NonNull
    public final MaterialButton shareButton;

    @NonNull
    public final AppCompatImageButton liveSaleCardView;

    @NonNull
    public final MaterialTextView tvLiveDate;

    @NonNull
    public final AppCompatTextView tvWaitingTime;

    @NonNull
    public final AppCompatTextView tvLiveTime;

    @NonNull
    public final AppCompatTextView tvLive;

    /**
     * Fields are assigned in a different order from the parameters, which changes nothing because
     * each assignment stands alone. Callers must still pass arguments in parameter order:
     * otherShopButton and shareButton share a type, so a swap would compile without complaint.
     */
    public ItemLiveSaleBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialButton otherShopButton,
            @NonNull MaterialButton shareButton,
            @NonNull AppCompatImageButton liveSaleCardView,
            @NonNull MaterialTextView tvLiveDate,
            @NonNull AppCompatTextView tvWaitingTime,
            @NonNull AppCompatTextView tvLiveTime,
            @NonNull AppCompatTextView tvLive) {
        this.rootView = rootView;
        this.shareButton = shareButton;
        this.liveSaleCardView = liveSaleCardView;
        this.otherShopButton = otherShopButton;
        this.tvLiveDate = tvLiveDate;
        this.tvWaitingTime = tvWaitingTime;
        this.tvLiveTime = tvLiveTime;
        this.tvLive = tvLive;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
