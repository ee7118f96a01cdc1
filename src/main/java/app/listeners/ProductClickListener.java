/*
 * Click handler for four actions, chosen by the kind code given at construction. Kind 0 switches
 * CreateProductActivity to promotion type 1 and refreshes its promotion views. Kind 1 shows
 * ProductActivity's delivery dialog. Kind 2 opens ProductActivity from AccountFragment only for
 * approved sellers. Any other kind runs a LoadStateViewHolder's retry action. The target object
 * must match the cast used by its kind.
 */
package app.listeners;

import alerts.ErrorDialogHelper;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import app.adapters2.LoadStateViewHolder;
import app.dialog.BindingDialogFragment;
import com.mm.expolive.activities.CreateProductActivity;
import com.mm.expolive.activities.ProductActivity;
import com.mm.expolive.fragments.AccountFragment;
import com.mm.expolive.network.responses.AccountResponseBody;

public final class ProductClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ProductClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CreateProductActivity activity = (CreateProductActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The type is assigned before updatePromotionViews is called, so the update sees
                // promotion type 1.
                activity.promotionType = 1;
                activity.updatePromotionViews();
                return;
            }
            case 1: {
                ProductActivity activity = (ProductActivity) target;
                int ID_COLUMN = ProductActivity.NO_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BindingDialogFragment dialog = activity.deliveryHelper;
                // deliveryHelper is late-initialized. A click before it is assigned throws the
                // uninitialized-property exception under the name "deliveryDialog".
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deliveryDialog");
                    throw null;
                }
                androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                // "estimated_delivery" is the fragment tag under which the support FragmentManager
                // records the dialog.
                dialog.show(fragmentManager, "estimated_delivery");
                return;
            }
            case 2: {
                AccountFragment fragment = (AccountFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AccountResponseBody responseBody = fragment.accountData;
                // This is the same approval gate as AccountClickListener's default case. Null
                // account data ignores the click, approval 1 opens ProductActivity, and any other
                // value shows the approval text and message in an error dialog.
                if (responseBody != null) {
                    if (responseBody.getSellerApproval() == 1) {
                        int ID_COLUMN = ProductActivity.NO_ID;
                        fragment.startActivity(new Intent(fragment.requireContext(),
                                ProductActivity.class));
                    } else {
                        new ErrorDialogHelper(fragment.requireContext())
                                .show(responseBody.getSellerApprovalText(),
                                        responseBody.getSellerProfileApprovalMessage());
                    }
                }
                return;
            }
            default: {
                LoadStateViewHolder loadStateViewHolder =
                        (LoadStateViewHolder) this.target;
                int REMOVED_FLAG = LoadStateViewHolder.VIEW_TYPE_LOAD_STATE;
                Intrinsics.checkNotNullParameter(loadStateViewHolder, "this$0");
                // Retry is delegated entirely to the holder's retryAction. Whatever reload it
                // performs comes from whoever supplied that action.
                loadStateViewHolder.retryAction.invoke();
                return;
            }
        }
    }
}
