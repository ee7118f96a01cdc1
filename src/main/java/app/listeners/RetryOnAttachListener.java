package app.listeners;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

/**
 * The supplied context is ignored, and every callback just calls target.inject().
 */
public final class RetryOnAttachListener implements OnContextAvailableListener {
    public final MainBaseActivity target;

    public RetryOnAttachListener(MainBaseActivity target) {
        this.target = target;
    }

    @Override
    public final void onContextAvailable(Context context) {
        target.inject();
    }
}
