/*
 * Click listener shared by four screens, where type chooses both the cast of target and the
 * action. Type 0 goes back from the reset-password screen. Type 1 dismisses the confirmation
 * dialog. Type 2 marks the create-live screen as previewing an image and shows its camera action
 * dialog. Any other type sets the seller profile's upload slot to 2 and opens the image picker.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.mm.expolive.activities.ResetPasswordActivity;
import com.mm.expolive.fragments.CreateLiveFragment;
import app.dialog.BindingDialogFragment;
import app.dialog.ConfirmationDialog;
import app.ui.SellerProfileUpdateFragment;

public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Values 0 to 2 pick a named branch, and any other value falls to the seller-profile branch.
     */
    public final int type;

    /**
     * Cast to the class that type expects on every click, with no check beforehand.
     */
    public final Object target;

    public ButtonClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) obj;
                String resetEmail = ResetPasswordActivity.resetEmail;
                Intrinsics.checkNotNullParameter(resetPasswordActivity, "this$0");
                resetPasswordActivity.onBackPressed();
                return;
            case 1:
                androidx.fragment.app.DialogFragment confirmationDialog = (ConfirmationDialog) obj;
                Intrinsics.checkNotNullParameter(confirmationDialog, "this$0");
                confirmationDialog.dismiss();
                return;
            case 2:
                CreateLiveFragment createLiveFragment = (CreateLiveFragment) obj;
                int defaultFlag = CreateLiveFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(createLiveFragment, "this$0");
                // The flag is set before the dialog is looked up, so it stays true even when the
                // dialog field was never set and the branch throws.
                createLiveFragment.mIsPreviewImage = true;
                BindingDialogFragment bindingDialogFragment = createLiveFragment.mCameraActionDialog;
                if (bindingDialogFragment != null) {
                    // "preview_image" is the tag under which the dialog is added to the child
                    // fragment manager.
                    bindingDialogFragment.show(createLiveFragment.getChildFragmentManager(), "preview_image");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraActionDialog");
                    throw null;
                }
            default:
                SellerProfileUpdateFragment sellerProfileUpdateFragment = (SellerProfileUpdateFragment) obj;
                int defaultMessageCode = SellerProfileUpdateFragment.DEFAULT_MESSAGE_CODE;
                Intrinsics.checkNotNullParameter(sellerProfileUpdateFragment, "this$0");
                // The slot is set first so it already holds 2 when openImagePicker runs.
                sellerProfileUpdateFragment.setUploadSlot(2);
                sellerProfileUpdateFragment.openImagePicker();
                return;
        }
    }
}
