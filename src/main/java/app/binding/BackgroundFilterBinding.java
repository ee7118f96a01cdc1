/*
 * Groups the views of the background filter item: two images and a RelativeLayout select control
 * under a ConstraintLayout root. There is no inflate or bind here, so whoever creates the binding
 * must inflate the layout and find each view first, and the constructor keeps the references
 * exactly as passed.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for view_holder_background_filter. Callers look up its views themselves and pass them in order.
 */
public final class BackgroundFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBackgroundImage;

    @NonNull
    public final AppCompatImageView ivPlus;

    @NonNull
    public final RelativeLayout btnSelect;

    /**
     * ivBackgroundImage and ivPlus share the AppCompatImageView type, so swapping those two
     * arguments compiles without complaint.
     */
    public BackgroundFilterBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivBackgroundImage,
            @NonNull AppCompatImageView ivPlus,
            @NonNull RelativeLayout btnSelect) {
        this.rootView = rootView;
        this.ivBackgroundImage = ivBackgroundImage;
        this.ivPlus = ivPlus;
        this.btnSelect = btnSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
