/*
 * Context-available listener that only calls inject on its ForgotPasswordBaseActivity; that
 * activity's injected22 flag makes any repeat callback a no-op.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ForgotPasswordContextListener implements OnContextAvailableListener {
    public final ForgotPasswordBaseActivity activity;

    public ForgotPasswordContextListener(ForgotPasswordBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context it) {
        ForgotPasswordBaseActivity this$0 = activity;
        this$0.inject();
    }
}
