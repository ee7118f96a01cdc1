/*
 * Click handler for three navigation actions, chosen by the kind code given at construction. Kind
 * 0 opens ForgotPasswordActivity from LoginActivity. Kind 1 configures an ImagePicker builder for
 * camera capture with size limits and starts it for RegisterActivity. Any other kind opens
 * ProfileActivity from AccountFragment after setting its static start tab. The target must be the
 * type its kind expects.
 */
package app.listeners;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mm.expolive.activities.ForgotPasswordActivity;
import com.mm.expolive.activities.LoginActivity;
import com.mm.expolive.activities.ProfileActivity;
import com.mm.expolive.activities.RegisterActivity;
import com.mm.expolive.fragments.AccountFragment;

public final class NavigationClickListener3 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public NavigationClickListener3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LoginActivity activity = (LoginActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                return;
            }
            case 1: {
                RegisterActivity activity = (RegisterActivity) this.target;
                int REMOVED_FLAG = RegisterActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ImagePicker.Builder builder = new ImagePicker.Builder(activity);
                // The camera is set as the image provider, and the size limits are assigned before
                // createIntent is called.
                builder.imageProvider = ImageProvider.CAMERA;
                // maxSize gets 1024 * 1024 = 1,048,576; maxWidth and maxHeight both get 1080.
                builder.maxSize = 1024L * 1024L;
                builder.maxWidth = 1080;
                builder.maxHeight = 1080;
                // The picker result is delivered to a RegisterActivityResultHandler built around
                // this same activity.
                builder.createIntent(new RegisterActivityResultHandler(activity));
                return;
            }
            default: {
                AccountFragment accountFragment = (AccountFragment) this.target;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                int previousTab = ProfileActivity.startTab;
                Context context = accountFragment.requireContext();
                // startTab is static. Setting it to 0 before starting the activity leaves that
                // value for ProfileActivity to read, and it stays 0 for later launches until
                // something else changes it.
                ProfileActivity.startTab = 0;
                accountFragment.startActivity(
                        new Intent(context,
                                ProfileActivity.class)
                );
                return;
            }
        }
    }
}
