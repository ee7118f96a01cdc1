/*
 * Click listener with two actions chosen by type. Type 0 launches CreateProductActivity through
 * the product activity's registered result launcher. Any other value shows the account fragment's
 * change-password dialog with the tag "change_password".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;

import com.mm.expolive.activities.CreateProductActivity;
import com.mm.expolive.activities.ProductActivity;
import com.mm.expolive.fragments.AccountFragment;

import app.dialog.BindingDialogFragment;

import java.util.Objects;

public final class CreateProductClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;


    @Override
    public final void onClick(View view) {
        switch (type) {

            case 0: {

                ProductActivity activity = (ProductActivity) target;

                long id = 0;

                ActivityResultLauncher<Intent> launcher = activity.createLaunchProduct;
                // itemId and categoryId both get 0 as a long, and position gets 0 as an int, so
                // the receiving screen must read each extra with the matching type or it gets the
                // default instead.
                Intent putExtra = new Intent(activity, CreateProductActivity.class).putExtra("itemId", id);

                Intent putExtra2 = putExtra.putExtra("position", 0).putExtra("categoryId", id);
                // Going through the registered launcher delivers the result to the callback tied
                // to that launcher.
                launcher.launch(putExtra2);
                return;

            }
            default: {
                AccountFragment fragment = (AccountFragment) target;
                BindingDialogFragment bindingDialogFragment = fragment.mChangePasswordDialog;
                FragmentManager fragmentManager = fragment.getFragmentManager();
                // Throws NullPointerException on click when the fragment has no fragment manager,
                // for example when it is not attached, so show is never reached with null.
                Objects.requireNonNull(fragmentManager);
                bindingDialogFragment.show(fragmentManager, "change_password");
                return;
            }

        }
    }

    public CreateProductClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
