/*
 * Click listener choosing by type between three actions. Type 0 shows the Facebook share dialog
 * with the live seller's description, link and image when share info is present. Type 1 starts
 * ContactUsActivity from the account fragment. Any other value starts a camera-only image pick for
 * the profile fragment.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mm.expolive.activities.ContactUsActivity;
import com.mm.expolive.activities.LiveSellerActivity;
import com.mm.expolive.fragments.AccountFragment;
import com.mm.expolive.models.FacebookShareInfoVO;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import app.ui.ProfileFragment;
import app.ui2.FacebookDialogLauncher;

public final class ContactUsClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;


    @Override
    public final void onClick(View view) {

        switch (type) {

            case 0: {
                LiveSellerActivity activity = (LiveSellerActivity) target;
                FacebookShareInfoVO facebookShareInfoVO = activity.shareInfo;

                // When share info is null, the click does nothing, for example before that info
                // has been set on the activity.
                if (facebookShareInfoVO != null) {
                    FacebookDialogLauncher launcher = activity.facebookShareUtils;
                    launcher.showImageDialog(facebookShareInfoVO.getDescription(), facebookShareInfoVO.getLink(), facebookShareInfoVO.getImage());
                }
                return;
            }
            case 1: {
                AccountFragment fragment = (AccountFragment) target;
                Context context = fragment.requireContext();
                fragment.startActivity(new Intent(context, ContactUsActivity.class));

                return;
            }
            default: {
                ProfileFragment fragment = (ProfileFragment) target;

                ImagePicker.Builder request = new ImagePicker.Builder(fragment.requireActivity());
                // Setting the fragment on the builder makes the picker return its result to that
                // fragment rather than to the host activity.
                request.fragment = fragment;
                request.imageProvider = ImageProvider.CAMERA;
                // Picked images are capped at 1080 by 1920 pixels. The result comes back under
                // request code 2404, which the receiving handler must match.
                request.maxWidth = 1080;
                request.maxHeight = 1920;
                request.start(2404);
                return;
            }

        }
    }

    public ContactUsClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
