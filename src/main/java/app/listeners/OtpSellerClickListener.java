/*
 * Three click actions keyed by kind. Kind 0 joins OTPActivity's six input fields and, when the
 * result is exactly six characters, launches OTP verification with the static phone and token;
 * otherwise a toast asks the user to check the code. Kind 1 follows or unfollows the seller shown
 * in SellerProfileActivity. Any other kind dismisses a ProductDialog.
 */
package app.listeners;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.dialog.ProductDialog;
import com.mm.expolive.activities.OTPActivity;
import com.mm.expolive.activities.SellerProfileActivity;
import com.mm.expolive.network.requests.FollowCustomerRequest;
import com.mm.expolive.network.requests.OTPVerifyRequest;
import com.mm.expolive.network.requests.UnFollowCustomerRequest;
import com.mm.expolive.viewmodels.ForgotPasswordViewModel;
import com.mm.expolive.viewmodels.SellerViewModel;

import app.coroutines.OtpVerifyCoroutineKt;
import app.coroutines.SellerFollowContinuationKt;
import app.coroutines.SellerUnFollowContinuationKt;
import kotlin.jvm.internal.Intrinsics;

public final class OtpSellerClickListener implements View.OnClickListener {
    public final int value;
    public final Object value2;

    public OtpSellerClickListener(int kind, Object target) {
        this.value = kind;
        this.value2 = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.value;
        Object target = this.value2;
        switch (kind) {
            case 0:
                OTPActivity otpActivity = (OTPActivity) target;
                String account = OTPActivity.phone;
                Intrinsics.checkNotNullParameter(otpActivity, "this$0");
                // Joins the six OTP inputs into one code
                StringBuilder builder = new StringBuilder();
                AppCompatEditText input1 = otpActivity.otpField1;
                // An absent field appends the four characters "null", so the length check rejects
                // it: fields 1, 2, 3, 4, 5 with the sixth absent give "12345null", length 9.
                builder.append(input1 != null ? input1.getText() : null);
                AppCompatEditText input2 = otpActivity.otpField2;
                builder.append(input2 != null ? input2.getText() : null);
                AppCompatEditText input3 = otpActivity.otpField3;
                builder.append(input3 != null ? input3.getText() : null);
                AppCompatEditText input4 = otpActivity.otpField4;
                builder.append(input4 != null ? input4.getText() : null);
                AppCompatEditText input5 = otpActivity.otpField5;
                builder.append(input5 != null ? input5.getText() : null);
                AppCompatEditText input6 = otpActivity.otpField6;
                builder.append(input6 != null ? input6.getText() : null);
                // The joined code is kept on the activity whether or not it passes, and the
                // request below reads it back from there.
                otpActivity.otpCode = builder.toString();
                // Length is the only check: any six characters pass, digits or not, and empty
                // fields shorten the code, e.g. "12" with four empty fields has length 2 and shows
                // the toast; one field holding two characters can make up for an empty one.
                if (otpActivity.otpCode.length() == 6) {
                    ForgotPasswordViewModel viewModel = otpActivity.getViewModel();
                    OTPVerifyRequest request = new OTPVerifyRequest(OTPActivity.phone, OTPActivity.token, otpActivity.otpCode);
                    // Verification runs in the view model's scope and the click returns at once;
                    // its result reaches the activity through the view model.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OtpVerifyCoroutineKt.OtpVerifyCoroutine(viewModel, request, continuation));
                    return;
                }
                BaseActivity.showToast(otpActivity, "Please check your OTP Code!");
                return;
            case 1:
                SellerProfileActivity sellerProfileActivity = (SellerProfileActivity) target;
                int sellerInitialValue = SellerProfileActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(sellerProfileActivity, "this$0");
                long sellerId = sellerProfileActivity.getCustomerId();
                // A customer id of 0 makes the click do nothing; any other id sends exactly one
                // request.
                if (!(sellerId == 0)) {
                    // isFollowing picks the direction: true sends UnFollowCustomerRequest, false
                    // sends FollowCustomerRequest. This listener does not flip the flag, so
                    // repeated clicks before it changes send the same request again.
                    if (sellerProfileActivity.isFollowing) {
                        UnFollowCustomerRequest request = new UnFollowCustomerRequest(sellerId);
                        SellerViewModel viewModel = sellerProfileActivity.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SellerUnFollowContinuationKt.SellerUnFollowContinuation(viewModel, request, continuation));
                    } else {
                        FollowCustomerRequest request = new FollowCustomerRequest(sellerId);
                        SellerViewModel viewModel = sellerProfileActivity.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SellerFollowContinuationKt.SellerFollowContinuation(viewModel, request, continuation));
                    }
                    return;
                }
                return;
            default:
                ProductDialog productDialog = (ProductDialog) target;
                int dialogInitialValue = ProductDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(productDialog, "this$0");
                // Dismissing is the whole action; no delegate is called first.
                productDialog.dismiss();
                return;
        }
    }
}
