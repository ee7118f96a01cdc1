/*
 * Opens the ImagePicker camera source for the profile photo. The image is limited to the same size
 * and 1080 by 1080 bounds as the gallery path, and the built intent goes to a
 * MyProfileIntentForwarder for the activity.
 */
package app.listeners;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import android.view.View;

import com.mm.expolive.activities.MyProfileActivity;

public final class ProfilePickClickListener implements View.OnClickListener {

    public final MyProfileActivity activity;

    public ProfilePickClickListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MyProfileActivity activity = this.activity;
        int defaultIndex = MyProfileActivity.DEFAULT_INDEX;
        ImagePicker.Builder builder = new ImagePicker.Builder(activity);
        builder.imageProvider = ImageProvider.CAMERA;
        builder.maxSize = 1048576L;
        builder.maxWidth = 1080;
        builder.maxHeight = 1080;
        // The intent is not launched here; it goes to the MyProfileIntentForwarder.
        builder.createIntent(new MyProfileIntentForwarder(activity));
    }
}
