/*
 * Handles clicks for two screens, chosen by the kind code given at construction. Kind 0 casts
 * target to ProductLiveActivity and starts AddProductLiveSaleActivity through that activity's
 * result launcher. Any other kind casts target to AccountFragment and opens DashboardActivity only
 * when the loaded account data reports seller approval 1. Each kind must be paired with the
 * matching target type, or the cast throws ClassCastException on click.
 */
package app.listeners;

import alerts.ErrorDialogHelper;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.mm.expolive.activities.AddProductLiveSaleActivity;
import com.mm.expolive.activities.DashboardActivity;
import com.mm.expolive.activities.ProductLiveActivity;
import com.mm.expolive.fragments.AccountFragment;
import com.mm.expolive.network.responses.AccountResponseBody;

public final class AccountClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AccountClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ProductLiveActivity productLiveActivity = (ProductLiveActivity) this.target;
                Intrinsics.checkNotNullParameter(productLiveActivity, "this$0");
                androidx.activity.result.ActivityResultLauncher<Intent> launcher = productLiveActivity.activityLauncher;
                // The sale id reaches AddProductLiveSaleActivity through a static field rather
                // than an Intent extra, so it has to be assigned before launch runs.
                AddProductLiveSaleActivity.liveSaleId = ProductLiveActivity.liveSalesId;
                launcher.launch(new Intent(productLiveActivity, AddProductLiveSaleActivity.class));
                return;
            }
            default: {
                AccountFragment baseFragment = (AccountFragment) this.target;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                AccountResponseBody accountResponseBody = baseFragment.accountData;
                // While the fragment's account data is still null, the click does nothing.
                if (accountResponseBody != null) {
                    if (accountResponseBody.getSellerApproval() == 1) {
                        baseFragment.startActivity(new Intent(baseFragment.requireContext(), DashboardActivity.class));
                    } else {
                        // Any approval value other than 1 shows the seller approval text and
                        // message in an error dialog instead of navigating.
                        new ErrorDialogHelper(baseFragment.requireContext()).show(accountResponseBody.getSellerApprovalText(), accountResponseBody.getSellerProfileApprovalMessage());
                    }
                }
                return;
            }
        }
    }
}
