/*
 * Reacts to a network result on the OTP registration screen. Success and network error both pass
 * the data to submitRegistration and hide the verify progress, Loading shows it, and a 1001 code
 * on success also shows the invalid-session dialog.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.mm.expolive.activities.RegisterOTPActivity;
import com.mm.expolive.network.responses.BaseResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.ValidDataResponse;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterOtpObserver implements Observer {
    public final RegisterOTPActivity activity;

    public RegisterOtpObserver(RegisterOTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        RegisterOTPActivity it = activity;
        NetworkResult result = (NetworkResult) value;
        String phone = RegisterOTPActivity.otpSentTo;
        Intrinsics.checkNotNullParameter(it, "this$0");
        if (result instanceof NetworkResult.Success) {
            BaseResponse response = (ValidDataResponse) result.getData();
            if (response != null) {
                String code = response.getCode();
                if (Intrinsics.areEqual(code, "1001")) {
                    it.showInvalidSessionDialog(it, response.getMessage().toString());
                }
            }
            // Registration is submitted with the data even when it is null or when the 1001 dialog
            // has just been shown.
            it.submitRegistration((ValidDataResponse) result.getData());
            it.showVerifyProgress(false);
            return;
        }
        if (result instanceof NetworkResult.NetworkError) {
            it.submitRegistration((ValidDataResponse) result.getData());
            it.showVerifyProgress(false);
        } else if (result instanceof NetworkResult.Loading) {
            it.showVerifyProgress(true);
        }
    }
}
