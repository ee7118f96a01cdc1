/*
 * Runs one of five click actions, chosen by kind, on target. Kind 0 opens registration from the
 * login screen. Kind 1 opens the gallery picker on the registration screen. Kind 2 dismisses the
 * review dialog. Kind 3 opens the profile from the account fragment. Any other kind reloads past
 * orders. target must be the type that kind expects, or the cast throws ClassCastException.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mm.expolive.activities.LoginActivity;
import com.mm.expolive.activities.ProfileActivity;
import com.mm.expolive.activities.RegisterActivity;
import com.mm.expolive.fragments.AccountFragment;

import app.dialog.AddReviewDialog;
import app.ui.PastOrderFragment;

public final class AuthNavClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AuthNavClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                LoginActivity activity = (LoginActivity) target;
                activity.startActivity(new Intent(activity, RegisterActivity.class));
                break;
            case 1:
                RegisterActivity registerActivity = (RegisterActivity) target;
                int DEFAULT_VALUE = RegisterActivity.DEFAULT_VALUE;
                registerActivity.openGalleryPicker();
                break;
            case 2:
                AddReviewDialog addReviewDialog = (AddReviewDialog) target;
                int NO_VALUE = AddReviewDialog.NO_VALUE;
                addReviewDialog.dismiss();
                break;
            case 3:
                AccountFragment fragment = (AccountFragment) target;
                int start = ProfileActivity.startTab;
                Context context = fragment.requireContext();
                // The static startTab is set to 0 before launching, overwriting any value left
                // there by an earlier caller.
                ProfileActivity.startTab = 0;
                Intent profileIntent = new Intent(context, ProfileActivity.class);
                fragment.startActivity(profileIntent);
                break;
            // Reached for every kind other than 0 to 3, not only 4.
            default:
                PastOrderFragment orderFragment = (PastOrderFragment) target;
                int DEFAULT_PAGE = PastOrderFragment.DEFAULT_PAGE;
                orderFragment.loadOrders();
                break;
        }
    }
}
