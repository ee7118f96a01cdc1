/*
 * Holds typed references to a root CardView and six views in it: three buttons and three text
 * views. There is no inflate or bind, so the constructor is the only way to build one, and it
 * stores each argument as given without checking it. getRoot hands back the card.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_schedule_live. Callers look up its views themselves and pass them in order.
 */
public final class DialogBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final MaterialButton btnUpdate;

    @NonNull
    public final AppCompatTextView tvEndTime;

    @NonNull
    public final AppCompatTextView tvStartDate;

    @NonNull
    public final AppCompatTextView tvStartTime;

    /**
     * Arguments are matched only by position. Three share the MaterialButton type and three share
     * AppCompatTextView, so swapping two of the same type still compiles but wires the wrong view.
     */
    public DialogBinding(
            @NonNull CardView rootView,
            @NonNull MaterialButton btnClose,
            @NonNull MaterialButton btnSave,
            @NonNull MaterialButton btnUpdate,
            @NonNull AppCompatTextView tvEndTime,
            @NonNull AppCompatTextView tvStartDate,
            @NonNull AppCompatTextView tvStartTime) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.btnUpdate = btnUpdate;
        this.tvEndTime = tvEndTime;
        this.tvStartDate = tvStartDate;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
