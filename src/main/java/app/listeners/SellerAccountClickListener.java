/*
 * Click listener with two actions chosen by type. Type 0 opens the Facebook share dialog for a
 * live seller's share info when it exists. Any other value shows the account fragment's
 * change-language dialog with the tag "change_language".
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mm.expolive.activities.LiveSellerActivity;
import com.mm.expolive.fragments.AccountFragment;
import com.mm.expolive.models.FacebookShareInfoVO;

import app.dialog.BindingDialogFragment;
import app.ui2.FacebookDialogLauncher;

import java.util.Objects;

public final class SellerAccountClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;


    @Override
    public final void onClick(View view) {

        switch (type) {

            case 0: {

                LiveSellerActivity activity = (LiveSellerActivity) target;

                FacebookShareInfoVO facebookShareInfoVO = activity.shareInfo;
                // With no share info set on the activity, the click does nothing.
                if (facebookShareInfoVO != null) {
                    FacebookDialogLauncher launcher = activity.facebookShareUtils;
                    launcher.showImageDialog(facebookShareInfoVO.getDescription(), facebookShareInfoVO.getLink(), facebookShareInfoVO.getImage());
                }
                return;
            }
            default: {

                AccountFragment fragment = (AccountFragment) target;

                // The dialog instance is reused from the fragment, so it must already be created
                // before the first click.
                BindingDialogFragment bindingDialogFragment = fragment.mChangeLanguageDialog;
                FragmentManager fragmentManager = fragment.getFragmentManager();
                // Throws NullPointerException on click when the fragment has no fragment manager,
                // for example when it is not attached, before show is reached.
                Objects.requireNonNull(fragmentManager);
                bindingDialogFragment.show(fragmentManager, "change_language");
                return;
            }

        }
    }

    public SellerAccountClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
