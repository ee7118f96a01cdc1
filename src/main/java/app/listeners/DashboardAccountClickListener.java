/*
 * Handles two clicks, chosen by kind. Kind 0 reloads the dashboard through
 * DashboardActivity.loadDashboard. Any other kind uses the account data already held by an
 * AccountFragment. It opens LiveEventActivity for an approved seller and otherwise shows an error
 * dialog with the approval text and message.
 */
package app.listeners;

import alerts.ErrorDialogHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mm.expolive.activities.DashboardActivity;
import com.mm.expolive.activities.LiveEventActivity;
import com.mm.expolive.fragments.AccountFragment;
import com.mm.expolive.network.responses.AccountResponseBody;

public final class DashboardAccountClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DashboardAccountClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DashboardActivity dashboardActivity = (DashboardActivity) this.target;
                // Kind 0 only asks the activity to reload; it reads no other state.
                dashboardActivity.loadDashboard();
                return;
            default:
                AccountFragment accountFragment = (AccountFragment) this.target;
                AccountResponseBody accountResponseBody = accountFragment.accountData;
                // If the account data has not been loaded yet (null), the click does nothing at
                // all.
                if (accountResponseBody != null) {
                    // Only sellerApproval 1 opens LiveEventActivity. Any other value passes the
                    // approval text and the approval message to ErrorDialogHelper instead.
                    if (accountResponseBody.getSellerApproval() == 1) {
                        int defaultValue = LiveEventActivity.DEFAULT_VALUE;
                        Context context = accountFragment.requireContext();
                        accountFragment.startActivity(new Intent(context, LiveEventActivity.class));
                        return;
                    }
                    // The approval text is passed first and the profile approval message second,
                    // in the order ErrorDialogHelper.show takes its arguments.
                    new ErrorDialogHelper(accountFragment.requireContext()).show(accountResponseBody.getSellerApprovalText(), accountResponseBody.getSellerProfileApprovalMessage());
                    return;
                }
                return;
        }
    }
}
