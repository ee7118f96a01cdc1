/*
 * Handles the image picker's result for RegisterActivity. On RESULT_OK it encodes the returned URI
 * to Base64, stores it in dateOfBirthText, and loads the image into ivRegisterProfile. On result
 * code 64 it shows the picker's error text, or "Unknown Error!" if there is none. Any other code
 * shows "Task Cancelled".
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mm.expolive.activities.RegisterActivity;

import app.binding.RegisterBinding;

import java.util.Objects;

public final class RegisterImageResultCallback implements ActivityResultCallback {

    public final RegisterActivity activity;

    public RegisterImageResultCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        RegisterActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        int defaultValue = RegisterActivity.DEFAULT_VALUE;
        int resultCode = result.getResultCode();
        Intent intent = result.getData();
        // -1 is Activity.RESULT_OK.
        if (resultCode == -1) {
            Uri data = intent != null ? intent.getData() : null;
            // An OK result with no Intent or no URI throws a NullPointerException here, so nothing
            // is stored.
            Objects.requireNonNull(data);
            Context applicationContext = activity.getApplicationContext();
            // The Base64 text of the picked image is stored in the activity's dateOfBirthText
            // field.
            activity.dateOfBirthText = activity.encodeImageToBase64(applicationContext, data);
            RegisterBinding binding = activity.binding;
            ImageView imageView = binding.ivRegisterProfile;
            BaseActivity.loadImage(imageView, data, true);
            return;
        }
        // 64: the image picker reported an error
        if (resultCode != 64) {
            // Covers every code other than -1 and 64. For example, 0 (RESULT_CANCELED) shows this
            // message.
            BaseActivity.showToast(activity, "Task Cancelled");
            return;
        }
        String str = null;
        if (intent != null) {
            str = intent.getStringExtra("extra.error");
        }
        // A missing Intent and a missing error extra both get the fallback text.
        if (str == null) {
            str = "Unknown Error!";
        }
        BaseActivity.showToast(activity, str);
    }
}
