package app.listeners;

import android.view.View;

import com.mm.expolive.activities.MyProfileActivity;

/**
 * Camera pick for the profile image. It uses the same settings as the gallery branch of
 * ImagePickClickListener.
 */
public final class ProfilePickClickListener implements View.OnClickListener {

    public final MyProfileActivity activity;

    public ProfilePickClickListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MyProfileActivity activity = this.activity;
        int defaultIndex = MyProfileActivity.DEFAULT_INDEX;
        q4.a_2 builder = new q4.a_2(activity);
        builder.b = r4.a_2.CAMERA;
        // 1048576 = 1024 * 1024.
        builder.f = 1048576L;
        builder.d = 1080;
        builder.e = 1080;
        // The result goes to MyProfileIntentForwarder.
        builder.a(new MyProfileIntentForwarder(activity));
    }
}
