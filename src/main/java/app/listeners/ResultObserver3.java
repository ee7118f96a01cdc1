/*
 * Observer that routes each emitted value by mode. Mode 0 stores a UserVO on an
 * OrderDetailActivity. Any other mode loads a category list into an ExploreLiveFragment's adapter.
 */
package app.listeners;

import com.mm.expolive.activities.OrderDetailActivity;
import com.mm.expolive.models.UserVO;

import java.util.List;

import androidx.lifecycle.Observer;

import app.adapters.BaseListAdapter;
import app.ui.ExploreLiveFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver3 implements Observer {
    /**
     * Any value other than 0 selects the ExploreLiveFragment branch.
     */
    public final int mode;
    public final Object owner;

    public ResultObserver3(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object user) {
        switch (mode) {
            case 0: {
                    OrderDetailActivity this$0 = (OrderDetailActivity) owner;
                    UserVO it = (UserVO) user;
                    boolean z = OrderDetailActivity.isDebug;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // There is no null check, so a null emission clears the stored user.
                    this$0.user = it;
                    return;
                }
            default: {
                    ExploreLiveFragment this$02 = (ExploreLiveFragment) owner;
                    List it2 = (List) user;
                    int i2 = ExploreLiveFragment.INITIAL_FLAG;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    // A null list is skipped, leaving the adapter's items as they were.
                    if (it2 != null) {
                        BaseListAdapter it3 = this$02.mCategoryAdapter;
                        // The adapter must be set before the first non-null list arrives, or the
                        // uninitialized-property exception is thrown.
                        if (it3 != null) {
                            it3.setItems(kotlin.jvm.internal.TypeIntrinsics.asMutableList(it2));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mCategoryAdapter");
                        throw null;
                    }
                    return;
                }
        }
    }
}
