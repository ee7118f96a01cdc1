/*
 * Sends one click to one of four screens, chosen by the kind value fixed at construction, with
 * target cast to the class that branch expects. Kind 0 sets the product form to promotion type 2
 * and redraws its promotion views. Kind 1 puts the seller's event id and blocked-user list into
 * BlockUserListActivity's static fields and launches that screen through the seller's result
 * launcher. Kind 2 shows the estimated-delivery dialog, and any other kind opens the given-review
 * list from an account fragment. If kind and target do not match, the cast throws a
 * ClassCastException when the click happens.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;

import com.mm.expolive.activities.BlockUserListActivity;
import com.mm.expolive.activities.CreateProductActivity;
import com.mm.expolive.activities.GivenReviewListActivity;
import com.mm.expolive.activities.LiveSellerActivity;
import com.mm.expolive.activities.ProductActivity;
import com.mm.expolive.fragments.AccountFragment;

import app.dialog.EstimatedDateDialog;

import java.util.ArrayList;
import java.util.List;

public final class ActionClickListener8 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value takes
     * the default branch.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener8(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CreateProductActivity createProductActivity = (CreateProductActivity) this.target;
                int zero = CreateProductActivity.ZERO;
                createProductActivity.promotionType = 2;
                createProductActivity.updatePromotionViews();
                return;
            case 1:
                LiveSellerActivity liveSellerActivity = (LiveSellerActivity) this.target;
                int defaultEventId = LiveSellerActivity.DEFAULT_EVENT_ID;
                ActivityResultLauncher<Intent> launcher = liveSellerActivity.shareResultLauncher;
                List<Long> list = BlockUserListActivity.selectedCustomerIds;
                long eventId = liveSellerActivity.getEventId();
                ArrayList<Long> arrayList = liveSellerActivity.blockedUserIds;
                // Both static fields are written before launch and nothing is put in the Intent,
                // so the new screen gets these values through the class fields. The list is
                // assigned by reference.
                BlockUserListActivity.currentUserId = eventId;
                BlockUserListActivity.selectedCustomerIds = arrayList;
                launcher.launch(new Intent(liveSellerActivity, BlockUserListActivity.class));
                return;
            case 2:
                ProductActivity productActivity = (ProductActivity) this.target;
                int noId = ProductActivity.NO_ID;
                EstimatedDateDialog estimatedDateDialog = productActivity.deliveryHelper;
                // Copies the activity's current estimate into the dialog before show, so the
                // dialog opens with that value.
                estimatedDateDialog.customDelivery = productActivity.estimatedDelivery;
                FragmentManager supportFragmentManager = productActivity.getSupportFragmentManager();
                estimatedDateDialog.show(supportFragmentManager, "estimated_delivery");
                return;
            default:
                AccountFragment accountFragment = (AccountFragment) this.target;
                int defaultValue = GivenReviewListActivity.DEFAULT_VALUE;
                Context context = accountFragment.requireContext();
                accountFragment.startActivity(new Intent(context, GivenReviewListActivity.class));
                return;
        }
    }
}
