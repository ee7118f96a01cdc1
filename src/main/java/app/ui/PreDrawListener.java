/*
 * Holds a SellerDetailFragment and calls startPostponedEnterTransition on it at every pre-draw
 * callback, since the listener never removes itself.
 */
package app.ui;

import android.os.Looper;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

// Starts the fragment's postponed enter transition before the next draw.
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final SellerDetailFragment fragment;

    @Override
    public final boolean onPreDraw() {
        SellerDetailFragment this$0 = this.fragment;
        int i10 = SellerDetailFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startPostponedEnterTransition();
        // Returning true lets the current draw pass go ahead.
        return true;
    }

    public PreDrawListener(SellerDetailFragment sellerDetailFragment) {

        this.fragment = sellerDetailFragment;

    }
}
