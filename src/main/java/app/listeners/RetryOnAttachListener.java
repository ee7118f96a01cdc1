package app.listeners;

import android.content.Context;

/**
 * The supplied context is ignored, and every callback just calls target.inject().
 */
public final class RetryOnAttachListener implements d.b_2 {
    public final MainBaseActivity target;

    public RetryOnAttachListener(MainBaseActivity target) {
        this.target = target;
    }

    @Override
    public final void a(Context context) {
        target.inject();
    }
}
