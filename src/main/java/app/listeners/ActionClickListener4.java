/*
 * Click handler that opens one of two dialogs chosen by kind, casting the host to the screen that
 * owns that dialog. Kind 0 shows the camera action dialog on the product creation screen under the
 * tag "upload_three". Any other kind shows the "live_stop" confirmation on the seller live screen.
 * If the host does not match the kind, the cast throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog.BindingDialogFragment;
import com.mm.expolive.activities.CreateProductActivity;
import com.mm.expolive.activities.LiveSellerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener4 implements View.OnClickListener {

    /**
     * 0 selects the product camera dialog; every other value selects the live-stop confirmation.
     */
    public final int kind;

    public final BaseActivity host;

    public ActionClickListener4(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                CreateProductActivity activity = (CreateProductActivity) host;
                // Stores 3 here, while CreateProductCameraClickListener stores 2 before showing
                // the same dialog with tag "upload_two".
                activity.unusedCounter = 3;
                BindingDialogFragment fragment = activity.cameraActionDialog;
                // A null dialog field raises UninitializedPropertyAccessException naming the
                // field, so the throw after it is never reached.
                if (fragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraActionDialog");
                    throw null;
                }
                FragmentManager fm = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
                fragment.showFragment(fm, "upload_three");
                return;
            default:
                // === seller live end ===
                LiveSellerActivity liveActivity = (LiveSellerActivity) host;
                BindingDialogFragment fragment2 = liveActivity.mConfirmationDialog;
                if (fragment2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mConfirmationDialog");
                    throw null;
                }
                FragmentManager fm2 = liveActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm2, "supportFragmentManager");
                // This path uses show2 rather than showFragment to display the dialog.
                fragment2.show2(fm2, "live_stop");
        }
    }
}
