/*
 * Runs one of three click actions, chosen by kind. Kind 0 clears the second image slot on the
 * create-product screen. Kind 1 opens the product live screen for the seller's current event. Any
 * other kind opens the live-streamer screen from the home fragment with its popular list.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mm.expolive.activities.CreateProductActivity;
import com.mm.expolive.activities.LiveSellerActivity;
import com.mm.expolive.activities.LiveStreamerActivity;
import com.mm.expolive.activities.ProductLiveActivity;
import com.mm.expolive.fragments.HomeFragment;
import com.mm.expolive.models.SupplierVO;

import java.util.List;

import app.ui2.ViewUtilsKt;

public final class MainClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MainClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                CreateProductActivity productActivity = (CreateProductActivity) target;
                int ZERO = CreateProductActivity.ZERO;
                ViewUtilsKt.updateVisibility(productActivity.binding.ivPlusTwo, true, false);
                // The stored path and the shown drawable are cleared together. The plus icon is
                // shown again and the delete button is hidden, so the slot returns to its empty
                // state.
                productActivity.image2Path = "";
                productActivity.binding.ivUploadTwo.setImageDrawable(null);
                ViewUtilsKt.updateVisibility(productActivity.binding.btnDeleteTwo, false, false);
                break;
            case 1:
                LiveSellerActivity liveSellerActivity = (LiveSellerActivity) target;
                int DEFAULT_EVENT_ID = LiveSellerActivity.DEFAULT_EVENT_ID;

                // The application context only builds the Intent; startActivity is still called on
                // the activity, so no new-task flag is needed.
                Context appCtx = liveSellerActivity.getApplicationContext();
                // The event id travels through a static field rather than an Intent extra, so it
                // is assigned before the activity is started.
                ProductLiveActivity.liveSalesId = liveSellerActivity.getEventId();
                Intent productLiveSalesIntent = new Intent(appCtx, ProductLiveActivity.class);
                liveSellerActivity.startActivity(productLiveSalesIntent);
                break;
            default:
                HomeFragment fragment = (HomeFragment) target;
                int STATE_NONE = HomeFragment.STATE_NONE;
                List<SupplierVO> suppliers = LiveStreamerActivity.pendingSuppliers;
                // The fragment's popular list is passed to the launcher's intent builder.
                fragment.startActivity(LiveStreamerActivity.Launcher.createIntent(fragment.requireContext(), 0, fragment.mPopularList));
                break;
        }
    }
}
