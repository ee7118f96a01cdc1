/*
 * Holds the root layout of the previous-live screen with a search image button, a RecyclerView,
 * and from and to date text views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for fragment_previous_live. Callers look up its views themselves and pass them in order.
 */
public final class ServiceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageButton btnSearch;

    @NonNull
    public final RecyclerView rvPreviousLive;

    @NonNull
    public final MaterialTextView tvFromDate;

    @NonNull
    public final MaterialTextView tvToDate;

    /**
     * Takes the views in field order. The two date views share a type, so passing them swapped
     * compiles but reverses from and to.
     */
    public ServiceBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageButton btnSearch,
            @NonNull RecyclerView rvPreviousLive,
            @NonNull MaterialTextView tvFromDate,
            @NonNull MaterialTextView tvToDate) {
        this.rootLayout = rootLayout;
        this.btnSearch = btnSearch;
        this.rvPreviousLive = rvPreviousLive;
        this.tvFromDate = tvFromDate;
        this.tvToDate = tvToDate;
    }

    /**
     * Returns rootLayout, a name that differs from the rootView field most sibling bindings use.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
