/*
 * Opens the product camera action dialog with tag "upload_two" after setting the activity's
 * unusedCounter to 2; ActionClickListener4 does the same with 3 and "upload_three". The dialog
 * field must be assigned before a click, or UninitializedPropertyAccessException is thrown.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog.BindingDialogFragment;
import com.mm.expolive.activities.CreateProductActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CreateProductCameraClickListener implements View.OnClickListener {

    public final CreateProductActivity activity;

    public CreateProductCameraClickListener(CreateProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.unusedCounter = 2;
        BindingDialogFragment fragment = activity.cameraActionDialog;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraActionDialog");
            throw null;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
        fragment.showFragment(fm, "upload_two");
    }
}
