/*
 * Click handler whose behaviour depends on the kind code set at construction. Kind 0 resets the
 * third image slot of CreateProductActivity. Kind 1 stops streaming on a LiveSellerActivity by
 * running StopStreamRunnable on the UI thread. Any other kind starts LiveStreamerActivity from a
 * HomeFragment. The target object must be of the type its kind expects, or the cast fails.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.CreateProductBinding;
import app.ui2.ViewUtilsKt;
import com.mm.expolive.activities.CreateProductActivity;
import com.mm.expolive.activities.LiveSellerActivity;
import com.mm.expolive.activities.LiveStreamerActivity;
import com.mm.expolive.fragments.HomeFragment;
import com.mm.expolive.models.SupplierVO;

import java.util.List;

public final class ActionClickListener5 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener5(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CreateProductActivity activity = (CreateProductActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CreateProductBinding binding = activity.binding;
                // binding is a late-initialized property. If the click arrives before it is set,
                // control falls through to the uninitialized-property exception for "binding".
                if (binding != null) {
                    AppCompatImageView ivPlusThree = binding.ivPlusThree;
                    Intrinsics.checkNotNullExpressionValue(ivPlusThree, "ivPlusThree");
                    // Clearing slot three takes four steps in this order: updateVisibility(true,
                    // false) on the plus icon, image3Path emptied, preview drawable set to null,
                    // then updateVisibility(false, false) on the delete button.
                    ViewUtilsKt.updateVisibility(ivPlusThree, true, false);
                    activity.image3Path = "";
                    binding.ivUploadThree.setImageDrawable(null);
                    ImageButton btnDeleteThree = binding.btnDeleteThree;
                    Intrinsics.checkNotNullExpressionValue(btnDeleteThree, "btnDeleteThree");
                    ViewUtilsKt.updateVisibility(btnDeleteThree, false, false);
                    return;
                }
                // The throw null after this call is never reached, because the helper always
                // throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                Activity activity = (LiveSellerActivity) target;
                int DELAY_MILLIS = LiveSellerActivity.DEFAULT_EVENT_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // runOnUiThread executes the runnable immediately when called on the UI thread,
                // and otherwise posts it to the UI thread.
                activity.runOnUiThread(new StopStreamRunnable());
                return;
            }
            default: {
                HomeFragment fragment = (HomeFragment) target;
                int REMOVED_FLAG2 = HomeFragment.STATE_NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                List<SupplierVO> suppliers = LiveStreamerActivity.pendingSuppliers;
                // The intent comes from LiveStreamerActivity.Launcher.createIntent, given the
                // fragment's context, the constant 1 and the fragment's mPopularList.
                fragment.startActivity(LiveStreamerActivity.Launcher.createIntent(fragment.requireContext(), 1, fragment.mPopularList));
                return;
            }
        }
    }
}
