package app.listeners;

import android.view.View;

import com.mm.expolive.activities.MyProfileActivity;

import app.dialog.ChangePasswordDialog;

/**
 * Click handler shared by two screens. The kind picks the branch and the type target is cast to.
 */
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
            // kind 0: gallery pick for the profile image, with the same settings as
            // ProfilePickClickListener's camera pick. 1048576 = 1024 * 1024.
            case 0:
                MyProfileActivity myProfileActivity = (MyProfileActivity) this.target;
                int defaultIndex = MyProfileActivity.DEFAULT_INDEX;
                q4.a_2 builder = new q4.a_2(myProfileActivity);
                builder.b = r4.a_2.GALLERY;
                builder.f = 1048576L;
                builder.d = 1080;
                builder.e = 1080;
                // The result goes to MyProfileIntentRelay.
                builder.a(new MyProfileIntentRelay(myProfileActivity));
                return;
            // Other kinds: target is a ChangePasswordDialog.
            default:
                ChangePasswordDialog changePasswordDialog = (ChangePasswordDialog) this.target;
                int argDefault = ChangePasswordDialog.ARG_DEFAULT;
                changePasswordDialog.L0(false, false);
                return;
        }
    }
}
