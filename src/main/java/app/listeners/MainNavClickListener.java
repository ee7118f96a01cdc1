/*
 * Click handler that stores a target and one extra argument at construction and casts both when
 * clicked. For kind 0 it moves MainActivity to the live destination, keeping the bottom navigation
 * selection and the NavController in step. Kind 1 hands the captured BlockUserVO to the view
 * holder's delegate to unblock that user. Any other kind passes the captured ItemVO to the
 * delegate's onItemClick.
 */
package app.listeners;

import android.view.View;

import com.mm.expolive.R;
import com.mm.expolive.activities.MainActivity;
import com.mm.expolive.models.BlockUserVO;
import com.mm.expolive.models.ItemVO;

import app.adapters2.BlockUserViewHolder;
import app.adapters2.ItemViewHolder;
import app.binding.MainBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;

/**
 * Kind 0 expects a MainActivity with a NavController, kind 1 a BlockUserViewHolder with a BlockUserVO, and
 * any other kind an ItemViewHolder with an ItemVO.
 */
public final class MainNavClickListener implements View.OnClickListener {
    /**
     * Picks the branch: 0, 1, or any other value for the item case.
     */
    public final int value;
    public final Object value2;
    /**
     * Its expected type depends on value; a mismatch surfaces as ClassCastException only on click.
     */
    public final Object value3;

    public MainNavClickListener(int kind, Object target, Object argument) {
        this.value = kind;
        this.value2 = target;
        this.value3 = argument;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.value2;
        Object argument = this.value3;
        switch (this.value) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                NavController navController = (NavController) argument;
                boolean active = MainActivity.isActive;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(navController, "$navController");
                MainBinding mainBinding = mainActivity.binding;
                // A click before the activity assigns its binding throws an exception naming
                // binding, so neither the tab nor the destination changes.
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The tab selection and navController.navigate both use navigation_live. Changing one
                // without the other would leave the highlighted tab and the destination out of
                // step.
                mainBinding.navView.setSelectedItemId(R.id.navigation_live);
                navController.navigate(R.id.navigation_live, null);
                return;
            case 1:
                BlockUserViewHolder blockUserViewHolder = (BlockUserViewHolder) target;
                BlockUserVO blockUserVO = (BlockUserVO) argument;
                Intrinsics.checkNotNullParameter(blockUserViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(blockUserVO, "$data");
                // The row data captured when this listener was made is what gets sent, so a view
                // holder rebound to a new row needs a new listener to report that row.
                blockUserViewHolder.delegate.unblockUser(blockUserVO);
                return;
            default:
                ItemViewHolder itemViewHolder = (ItemViewHolder) target;
                ItemVO itemVO = (ItemVO) argument;
                Intrinsics.checkNotNullParameter(itemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(itemVO, "$data");
                // As with the block case, the item passed is the one captured at construction, not
                // read from the view at click time.
                itemViewHolder.delegate.onItemClick(itemVO);
                return;
        }
    }
}
