/*
 * Click handler whose kind picks the action, with the host cast to the screen that kind expects.
 * Kind 0 clears the first product image on the create product screen, restoring its plus icon and
 * hiding its delete button. Any other kind opens the live sale order list for the current event.
 * Before that, it increments the order count in the live sale session when an event and a customer
 * are set.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.CreateProductBinding;
import app.firebase.sync.LiveSaleSession;
import app.ui2.ViewUtilsKt;
import com.mm.expolive.activities.CreateProductActivity;
import com.mm.expolive.activities.LiveSaleOrderListActivity;
import com.mm.expolive.activities.LiveSellerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener implements View.OnClickListener {

    public final int kind;

    public final BaseActivity host;

    public ToolbarClickListener(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                CreateProductActivity activity = (CreateProductActivity) host;
                // === clear image one ===
                CreateProductBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Restores the plus icon, then clears the stored path to an empty string and the
                // preview image, and finally hides the delete button.
                AppCompatImageView plusOne = binding.ivPlusOne;
                Intrinsics.checkNotNullExpressionValue(plusOne, "ivPlusOne");
                ViewUtilsKt.updateVisibility(plusOne, true, false);
                activity.image1Path = "";
                binding.ivUploadOne.setImageDrawable(null);
                ImageButton deleteOne = binding.btnDeleteOne;
                Intrinsics.checkNotNullExpressionValue(deleteOne, "btnDeleteOne");
                ViewUtilsKt.updateVisibility(deleteOne, false, false);
                return;
            default:
                // === order list ===
                LiveSellerActivity liveActivity = (LiveSellerActivity) host;
                // An event id of 0 or a null customer skips the session update, but the order list
                // still opens.
                if (liveActivity.getEventId() != 0 && liveActivity.customer != null) {
                    LiveSaleSession session = new LiveSaleSession(liveActivity, liveActivity.liveTitle, String.valueOf(liveActivity.getEventId()));
                    session.incrementOrderCount(liveActivity.customer);
                }
                Context context = liveActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                // The event id goes in as the "liveSaleEventId" extra, even when it is 0.
                Intent intent = new Intent(context, LiveSaleOrderListActivity.class).putExtra("liveSaleEventId", liveActivity.getEventId());
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, LiveSale\u2026ventId\", liveSaleEventId)");
                liveActivity.startActivity(intent);
        }
    }
}
