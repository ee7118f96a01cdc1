package app.listeners;

import android.content.Context;

/**
 * The supplied context is ignored, and every callback just calls target.inject().
 */
public final class RefreshOnAttachListener implements d.b_2 {
    public final ResetPasswordBaseActivity target;

    public RefreshOnAttachListener(ResetPasswordBaseActivity target) {
        this.target = target;
    }

    @Override
    public final void a(Context context) {
        target.inject();
    }
}
