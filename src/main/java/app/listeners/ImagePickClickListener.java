/*
 * Handles two clicks, chosen by kind. Kind 0 builds an ImagePicker request for a gallery image on
 * MyProfileActivity and passes the built intent to a MyProfileIntentRelay. Any other kind
 * dismisses a ChangePasswordDialog.
 */
package app.listeners;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import android.view.View;

import com.mm.expolive.activities.MyProfileActivity;

import app.dialog.ChangePasswordDialog;

public final class ImagePickClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ImagePickClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MyProfileActivity myProfileActivity = (MyProfileActivity) this.target;
                int defaultIndex = MyProfileActivity.DEFAULT_INDEX;
                ImagePicker.Builder builder = new ImagePicker.Builder(myProfileActivity);
                builder.imageProvider = ImageProvider.GALLERY;
                // Uses the same size limit and 1080 by 1080 pixel bounds as
                // ProfilePickClickListener's camera path, so both sources produce images within
                // the same limits.
                builder.maxSize = 1048576L;
                builder.maxWidth = 1080;
                builder.maxHeight = 1080;
                // The intent is not launched here; it goes to the MyProfileIntentRelay tied to the
                // activity.
                builder.createIntent(new MyProfileIntentRelay(myProfileActivity));
                return;
            default:
                ChangePasswordDialog changePasswordDialog = (ChangePasswordDialog) this.target;
                int argDefault = ChangePasswordDialog.ARG_DEFAULT;
                // Dismissing is all this branch does; nothing from the dialog is saved.
                changePasswordDialog.dismiss();
                return;
        }
    }
}
