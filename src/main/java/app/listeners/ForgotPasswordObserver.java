/*
 * Reacts to the forgot-password request's network result. Success and network error both pass the
 * response to handleForgotResponse and then clear the loading state, while Loading turns it on.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.mm.expolive.activities.ForgotPasswordActivity;
import com.mm.expolive.network.responses.BaseResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.ValidForgotDataResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordObserver implements Observer {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordObserver(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        ForgotPasswordActivity it = activity;
        NetworkResult result = (NetworkResult) value;
        int i = ForgotPasswordActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(it, "this$0");
        if (result instanceof NetworkResult.Success) {
            BaseResponse response = (ValidForgotDataResponse) result.getData();
            if (response != null) {
                String code = response.getCode();
                // A 1001 code shows the invalid-session dialog but does not skip the handler call
                // below.
                if (Intrinsics.areEqual(code, "1001")) {
                    it.showInvalidSessionDialog(it, response.getMessage().toString());
                }
            }
            it.handleForgotResponse((ValidForgotDataResponse) result.getData());
            // Loading is cleared only after the handler has run, on both the success and the error
            // path.
            it.setLoading(false);
            return;
        }
        if (result instanceof NetworkResult.NetworkError) {
            it.handleForgotResponse((ValidForgotDataResponse) result.getData());
            it.setLoading(false);
        } else if (result instanceof NetworkResult.Loading) {
            it.setLoading(true);
        }
    }
}
