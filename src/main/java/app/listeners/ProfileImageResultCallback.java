/*
 * Handles the image picker's result for MyProfileActivity. On RESULT_OK it encodes the returned
 * image URI to Base64, stores the result in pendingName, and loads the image into ivProfile. On
 * result code 64 it shows the picker's error text, or "Unknown Error!" if there is none. Any other
 * code shows "Task Cancelled".
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;

import com.mm.expolive.activities.MyProfileActivity;

import java.util.Objects;

public final class ProfileImageResultCallback implements ActivityResultCallback {

    public final MyProfileActivity activity;

    public ProfileImageResultCallback(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MyProfileActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        int defaultIndex = MyProfileActivity.DEFAULT_INDEX;
        int resultCode = result.getResultCode();
        Intent intent = result.getData();
        Uri uri = null;
        // -1 is Activity.RESULT_OK.
        if (resultCode == -1) {
            if (intent != null) {
                uri = intent.getData();
            }
            // An OK result with no Intent or no URI throws a NullPointerException here instead of
            // storing an empty image.
            Objects.requireNonNull(uri);
            Context applicationContext = activity.getApplicationContext();
            // The Base64 text is stored before the preview loads, so the encoded image is kept
            // even if loading the preview fails.
            activity.pendingName = activity.encodeImageToBase64(applicationContext, uri);
            AppCompatImageView appCompatImageView = activity.getBinding().ivProfile;
            BaseActivity.loadImage(appCompatImageView, uri, true);
            return;
        }
        // 64: the image picker reported an error
        if (resultCode != 64) {
            // Covers every code other than -1 and 64. For example, 0 (RESULT_CANCELED) after the
            // user backs out of the picker shows this message.
            BaseActivity.showToast(activity, "Task Cancelled");
            return;
        }
        String str = null;
        if (intent != null) {
            str = intent.getStringExtra("extra.error");
        }
        // A missing Intent and a missing error extra both end up here and get the fallback text.
        if (str == null) {
            str = "Unknown Error!";
        }
        BaseActivity.showToast(activity, str);
    }
}
