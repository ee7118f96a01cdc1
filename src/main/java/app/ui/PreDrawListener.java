package app.ui;

import android.os.Looper;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

// Runs the fragment's pending work on the host's looper before the next draw.
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final SellerDetailFragment fragment;

    @Override
    public final boolean onPreDraw() {
        SellerDetailFragment this$0 = this.fragment;
        int i10 = SellerDetailFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.c0 != null && this$0.A().n) {

            if (this$0.M == null) {
                this$0.A().n = false;
            } else if (Looper.myLooper() != this$0.M.u.getLooper()) {
                this$0.M.u.postAtFrontOfQueue(new androidx.fragment.app.p(this$0));
            } else {
                this$0.w(true);
            }
        }
        // Always true, so this listener never cancels the frame about to be drawn.
        return true;
    }

    public PreDrawListener(SellerDetailFragment sellerDetailFragment) {

        this.fragment = sellerDetailFragment;

    }
}
