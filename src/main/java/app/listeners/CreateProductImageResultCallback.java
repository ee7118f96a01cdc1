/*
 * Handles the result of an image-picking activity on the product creation screen. An OK result
 * carries a Uri, which is shown in one of three upload slots chosen by the activity's
 * unusedCounter. The image's encoding is stored in that slot's path field, and the slot is
 * switched to its filled look. Result code 64 shows the "extra.error" text, or "Unknown Error!"
 * when it is missing. Any other non-OK result shows "Task Cancelled". The callback reads and
 * writes the activity's fields directly, so the binding must already be set when a result arrives.
 */
package app.listeners;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.CreateProductBinding;
import app.ui2.ViewUtilsKt;

import com.mm.expolive.activities.CreateProductActivity;

public final class CreateProductImageResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Activity whose binding, unusedCounter and image path fields every result reads or writes.
     */
    public final CreateProductActivity activity;

    public CreateProductImageResultCallback(CreateProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        CreateProductActivity createProductActivity = activity;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = CreateProductActivity.ZERO;
        Intrinsics.checkNotNullParameter(createProductActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // -1 equals Activity.RESULT_OK, and only that code is expected to carry an image Uri.
        int i2 = activityResult.getResultCode();
        Intent intent = activityResult.getData();
        String str = null;
        if (i2 != -1) {
            if (i2 == 64) {
                if (intent != null) {
                    // A null intent or a missing "extra.error" extra leaves str null, which falls
                    // back to "Unknown Error!".
                    str = intent.getStringExtra("extra.error");
                }
                BaseActivity.showToast(createProductActivity, str == null ? "Unknown Error!" : str);
            } else {
                BaseActivity.showToast(createProductActivity, "Task Cancelled");
            }
        } else {
            // The OK path requires a data Uri. checkNotNull throws if either the intent or its Uri
            // is null.
            Uri data = intent != null ? intent.getData() : null;
            Intrinsics.checkNotNull(data);
            CreateProductBinding binding = createProductActivity.binding;
            // binding is a late-set field, and reading it before it is assigned throws
            // UninitializedPropertyAccessException naming "binding".
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // unusedCounter picks the slot: 1, 2 or 3. Any other value drops the image with
            // no message.
            int i3 = createProductActivity.unusedCounter;
            if (i3 == 1) {
                AppCompatImageView appCompatImageView = binding.ivUploadOne;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivUploadOne");
                BaseActivity.loadImage(appCompatImageView, data, false);
                Context applicationContext = createProductActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // image1Path receives whatever encodeImageToBase64 returns for the Uri. The
                // application context is used here rather than the activity.
                createProductActivity.image1Path = createProductActivity.encodeImageToBase64(applicationContext, data);
                AppCompatImageView appCompatImageView2 = binding.ivPlusOne;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivPlusOne");
                // updateVisibility is given false for the plus icon and true for the delete
                // button, so the slot shows as filled.
                ViewUtilsKt.updateVisibility(appCompatImageView2, false, false);
                ImageButton imageButton = binding.btnDeleteOne;
                Intrinsics.checkNotNullExpressionValue(imageButton, "btnDeleteOne");
                ViewUtilsKt.updateVisibility(imageButton, true, false);
            } else if (i3 != 2) {
                if (i3 == 3) {
                    AppCompatImageView appCompatImageView3 = binding.ivUploadThree;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "ivUploadThree");
                    BaseActivity.loadImage(appCompatImageView3, data, false);
                    Context applicationContext2 = createProductActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
                    // The same three steps as slot one, with the result stored in image3Path.
                    createProductActivity.image3Path = createProductActivity.encodeImageToBase64(applicationContext2, data);
                    AppCompatImageView appCompatImageView4 = binding.ivPlusThree;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "ivPlusThree");
                    ViewUtilsKt.updateVisibility(appCompatImageView4, false, false);
                    ImageButton imageButton2 = binding.btnDeleteThree;
                    Intrinsics.checkNotNullExpressionValue(imageButton2, "btnDeleteThree");
                    ViewUtilsKt.updateVisibility(imageButton2, true, false);
                }
            } else {
                AppCompatImageView appCompatImageView5 = binding.ivUploadTwo;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "ivUploadTwo");
                BaseActivity.loadImage(appCompatImageView5, data, false);
                Context applicationContext3 = createProductActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext3, "applicationContext");
                // The same three steps as slot one, with the result stored in image2Path.
                createProductActivity.image2Path = createProductActivity.encodeImageToBase64(applicationContext3, data);
                AppCompatImageView appCompatImageView6 = binding.ivPlusTwo;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "ivPlusTwo");
                ViewUtilsKt.updateVisibility(appCompatImageView6, false, false);
                ImageButton imageButton3 = binding.btnDeleteTwo;
                Intrinsics.checkNotNullExpressionValue(imageButton3, "btnDeleteTwo");
                ViewUtilsKt.updateVisibility(imageButton3, true, false);
            }
        }
    }
}
