/*
 * Click handler shared by four screens, chosen by type. Type 0 opens the address list from the
 * profile screen. Type 1 asks the registration view model to request an OTP for the static
 * otpSentTo value. Type 2 dismisses the camera action dialog. Any other value starts scheduling on
 * the create-live fragment when the seller is approved, and otherwise shows an error dialog with
 * the approval text. target must match the branch's cast.
 */
package app.listeners;

import alerts.ErrorDialogHelper;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.RegisterRequestOtpCoroutineKt;
import app.dialog.ChooseCameraActionDialog;

import com.mm.expolive.activities.AddressListActivity;
import com.mm.expolive.activities.MyProfileActivity;
import com.mm.expolive.activities.RegisterOTPActivity;
import com.mm.expolive.fragments.CreateLiveFragment;
import com.mm.expolive.models.LiveSalePreloadVO;
import com.mm.expolive.network.requests.OTPRequest;
import com.mm.expolive.viewmodels.RegisterViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ScreenClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            MyProfileActivity profileActivity = (MyProfileActivity) target;
            int i = MyProfileActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(profileActivity, "this$0");
            profileActivity.startActivity(new Intent(profileActivity, AddressListActivity.class));
            return;
        }
        if (type == 1) {
            RegisterOTPActivity otpActivity = (RegisterOTPActivity) target;
            String phone = RegisterOTPActivity.otpSentTo;
            Intrinsics.checkNotNullParameter(otpActivity, "this$0");
            RegisterViewModel viewModel = otpActivity.getViewModel();
            // The request reads the static otpSentTo field, so it uses whatever value was last
            // stored there.
            OTPRequest request = new OTPRequest(RegisterOTPActivity.otpSentTo);
            RegisterRequestOtpCoroutineKt.registerRequestOTP(viewModel, request);
            return;
        }
        if (type == 2) {
            ChooseCameraActionDialog dialog = (ChooseCameraActionDialog) target;
            int i = ChooseCameraActionDialog.ARG_DEFAULT;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.dismiss();
            return;
        }
        CreateLiveFragment fragment = (CreateLiveFragment) target;
        int flag = CreateLiveFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LiveSalePreloadVO preload = fragment.mPreloadData;
        // Without preload data, the click does nothing.
        if (preload != null) {
            int approval = preload.getSellerApproval();
            // Only an approval value of 1 lets scheduling proceed; any other value shows the
            // approval text and message instead.
            if (approval == 1) {
                fragment.submitSchedule();
            } else {
                // requireContext throws if the fragment is no longer attached when the click
                // arrives.
                ErrorDialogHelper approvalDialog = new ErrorDialogHelper(fragment.requireContext());
                approvalDialog.show(preload.getSellerApprovalText(), preload.getSellerProfileApprovalMessage());
            }
        }
    }
}
