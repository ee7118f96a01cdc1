package app.listeners;

import android.view.View;

import androidx.lifecycle.l0_2;

import com.mm.expolive.activities.OTPActivity;
import com.mm.expolive.network.requests.OTPRequest;
import com.mm.expolive.viewmodels.ForgotPasswordViewModel;

import app.coroutines.OtpRequestJob;
import kotlin.jvm.internal.Intrinsics;
import s7.h0_2;

/**
 * Asks for a new OTP for the account stored in OTPActivity's static field. The click itself is
 * ignored.
 */
public final class OtpResendClickListener implements View.OnClickListener {
    public final OTPActivity value;

    public OtpResendClickListener(OTPActivity otpActivity) {
        this.value = otpActivity;
    }

    @Override
    public final void onClick(View view) {
        OTPActivity otpActivity = this.value;
        String account = OTPActivity.account;
        Intrinsics.checkNotNullParameter(otpActivity, "this$0");
        ForgotPasswordViewModel viewModel = otpActivity.getViewModel();
        OTPRequest request = new OTPRequest(OTPActivity.account);
        // Each tap builds a new request and job, so repeated taps send repeated requests.
        h0_2.b(l0_2.f(viewModel), null, 0, new OtpRequestJob(viewModel, request, null), 3);
    }
}
