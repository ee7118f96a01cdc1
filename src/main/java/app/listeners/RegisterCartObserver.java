/*
 * Observer serving two screens, chosen by type. Type 0 handles the OTP registration screen's token
 * network result and its resend progress indicator. Any other value stores the emitted user on the
 * cart fragment and reloads the cart.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.mm.expolive.activities.RegisterOTPActivity;
import com.mm.expolive.fragments.CartFragment;
import com.mm.expolive.models.UserVO;
import com.mm.expolive.network.responses.BaseResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.ValidDataResponse;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterCartObserver implements Observer {
    public final int type;
    public final Object target;

    public RegisterCartObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        if (type != 0) {
            CartFragment cart = (CartFragment) target;
            UserVO it = (UserVO) value;
            int i = CartFragment.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(cart, "this$0");
            // A null user throws here, before userVO is set or the cart loads.
            Intrinsics.checkNotNullExpressionValue(it, "it");
            cart.userVO = it;
            // loadCart runs after the assignment, so the field already holds the new user when it
            // runs.
            cart.loadCart();
            return;
        }
        RegisterOTPActivity otpActivity = (RegisterOTPActivity) target;
        NetworkResult result = (NetworkResult) value;
        String phone = RegisterOTPActivity.otpSentTo;
        Intrinsics.checkNotNullParameter(otpActivity, "this$0");
        if (result instanceof NetworkResult.Success) {
            BaseResponse response = (ValidDataResponse) result.getData();
            if (response != null) {
                String code = response.getCode();
                // A 1001 code shows the dialog, and handleTokenResponse still runs.
                if (Intrinsics.areEqual(code, "1001")) {
                    otpActivity.showInvalidSessionDialog(otpActivity, response.getMessage().toString());
                }
            }
            otpActivity.handleTokenResponse((ValidDataResponse) result.getData());
            // Success and network error hide the resend progress after handling, Loading shows it,
            // and any other state is ignored.
            otpActivity.showResendProgress(false);
            return;
        }
        if (result instanceof NetworkResult.NetworkError) {
            otpActivity.handleTokenResponse((ValidDataResponse) result.getData());
            otpActivity.showResendProgress(false);
        } else if (result instanceof NetworkResult.Loading) {
            otpActivity.showResendProgress(true);
        }
    }
}
