/*
 * Pairs a WebView with a ProgressBar under a ConstraintLayout root and only stores the three
 * views.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_web_view. Callers look up its views themselves and pass them in order.
 */
public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    /**
     * The two child views have distinct types, so, unlike several sibling bindings, no same-typed
     * pair can be swapped by mistake.
     */
    public WebViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
