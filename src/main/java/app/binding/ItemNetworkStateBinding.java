/*
 * Wraps the LinearLayout root of a network-state row together with its error text, progress bar
 * and retry button. The constructor copies the four views into final fields and getRoot returns
 * the LinearLayout. Showing or hiding the three children is left to the caller.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for view_holder_network_state. Callers look up its views themselves and pass them in order.
 */
public final class ItemNetworkStateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialTextView errorMsg;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final MaterialButton retryButton;

    /**
     * Does no lookup or null checking of its own.
     */
    public ItemNetworkStateBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialTextView errorMsg,
            @NonNull ContentLoadingProgressBar progressBar,
            @NonNull MaterialButton retryButton) {
        this.rootView = rootView;
        this.errorMsg = errorMsg;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
