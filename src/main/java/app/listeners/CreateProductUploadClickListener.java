/*
 * Shows the camera action dialog when the upload control is clicked, after setting unusedCounter
 * on the activity to 1.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mm.expolive.activities.CreateProductActivity;
import app.dialog.BindingDialogFragment;

public final class CreateProductUploadClickListener implements View.OnClickListener {
    public final CreateProductActivity activity;

    public CreateProductUploadClickListener(CreateProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CreateProductActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // unusedCounter is written before the dialog check, so it is set even when the click then
        // throws.
        this$0.unusedCounter = 1;
        BindingDialogFragment bindingDialogFragment = this$0.cameraActionDialog;
        if (bindingDialogFragment != null) {
            FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // The dialog is shown on the activity's support fragment manager with the tag
            // "upload_one". If cameraActionDialog was never assigned, the click throws
            // UninitializedPropertyAccessException instead.
            bindingDialogFragment.showFragment(supportFragmentManager, "upload_one");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cameraActionDialog");
        throw null;
    }
}
