/*
 * Requests a fresh OTP when clicked. It builds an OTPRequest from the static OTPActivity.phone and
 * launches otpRequestJob in the scope of the activity's ForgotPasswordViewModel. The phone is read
 * at click time, so the request uses whatever value that static field holds then.
 */
package app.listeners;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.view.View;


import com.mm.expolive.activities.OTPActivity;
import com.mm.expolive.network.requests.OTPRequest;
import com.mm.expolive.viewmodels.ForgotPasswordViewModel;

import app.coroutines.OtpRequestJobKt;
import kotlin.jvm.internal.Intrinsics;

public final class OtpResendClickListener implements View.OnClickListener {
    public final OTPActivity value;

    public OtpResendClickListener(OTPActivity otpActivity) {
        this.value = otpActivity;
    }

    @Override
    public final void onClick(View view) {
        OTPActivity otpActivity = this.value;
        String account = OTPActivity.phone;
        Intrinsics.checkNotNullParameter(otpActivity, "this$0");
        ForgotPasswordViewModel viewModel = otpActivity.getViewModel();
        OTPRequest request = new OTPRequest(OTPActivity.phone);
        // The click returns at once and the outcome arrives through the view model; each click
        // launches its own separate request.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OtpRequestJobKt.otpRequestJob(viewModel, request, continuation));
    }
}
