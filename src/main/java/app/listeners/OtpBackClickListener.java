/*
 * Click handler where kind 0 sends OTPActivity back and any other kind confirms a
 * DeleteProductDialog. Confirming asks the dialog's delegate to delete the product, then closes
 * the dialog. The target is cast on each click, so it must match the kind.
 */
package app.listeners;

import android.view.View;

import com.mm.expolive.activities.OTPActivity;

import app.dialog.DeleteProductDialog;
import kotlin.jvm.internal.Intrinsics;

public final class OtpBackClickListener implements View.OnClickListener {
    public final int value;
    public final Object value2;

    public OtpBackClickListener(int kind, Object target) {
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
                otpActivity.onBackPressed();
                return;
            default:
                DeleteProductDialog deleteProductDialog = (DeleteProductDialog) target;
                Intrinsics.checkNotNullParameter(deleteProductDialog, "this$0");
                // The delegate is called before dismiss, so the deletion request is made even
                // though the dialog closes right after; mDelegate must be set by then.
                deleteProductDialog.mDelegate.deleteProduct();
                deleteProductDialog.dismiss();
                return;
        }
    }
}
