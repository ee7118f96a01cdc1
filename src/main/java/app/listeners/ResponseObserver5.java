/*
 * Observer for three screens, where kind chooses how each NetworkResult is handled. Kind 0 sends
 * block-user list results to the block list screen. Kind 1 sends add-to-cart results to the live
 * customer screen. Any other kind sends township list results to the profile screen. In the first
 * two branches, a Success with code "1001" shows the invalid session dialog before the handler
 * still runs, and a non-null isLoading sets the progress indicator.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;


import com.mm.expolive.activities.BlockUserListActivity;
import com.mm.expolive.activities.LiveCustomerActivity;
import com.mm.expolive.activities.MyProfileActivity;
import com.mm.expolive.network.responses.AddToCartResponse;
import com.mm.expolive.network.responses.BlockUserListResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.TownshipListResponse;

import java.util.List;

public final class ResponseObserver5 implements Observer<Object> {
    /**
     * Cast in each branch to the screen that kind expects, and a mismatch throws
     * ClassCastException.
     */
    public final BaseActivity target;

    public ResponseObserver5(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * 0 selects the block list, 1 selects add to cart, and any other value selects townships. The
     * field is declared after the constructor but assigned inside it.
     */
    public final int kind;

    @Override
    public final void onChanged(Object obj) {
        String code;
        switch (kind) {
            case 0: {
                BlockUserListActivity blockUserListActivity = (BlockUserListActivity) ((BlockUserListActivity) target);
                NetworkResult networkResult = (NetworkResult) obj;
                List<Long> list = BlockUserListActivity.selectedCustomerIds;
                Intrinsics.checkNotNullParameter(blockUserListActivity, "this$0");
                if (networkResult instanceof NetworkResult.Success) {
                    BlockUserListResponse blockUserListResponse = (BlockUserListResponse) networkResult.getData();
                    // A "1001" code shows the session dialog, and handleBlockUserListResponse then
                    // still runs with the same data.
                    if (blockUserListResponse != null && (code = blockUserListResponse.getCode()) != null && Intrinsics.areEqual(code, "1001")) {
                        blockUserListActivity.showInvalidSessionDialog(blockUserListActivity, blockUserListResponse.getMessage().toString());
                    }
                    blockUserListActivity.handleBlockUserListResponse((BlockUserListResponse) networkResult.getData());
                } else if (networkResult instanceof NetworkResult.NetworkError) {
                    // NetworkError data, which can be null, goes to the same handler without the
                    // session check.
                    blockUserListActivity.handleBlockUserListResponse((BlockUserListResponse) networkResult.getData());
                }

                // isLoading is read for every result type, and null leaves the progress indicator
                // unchanged.
                Boolean isLoading = networkResult.isLoading();
                if (isLoading != null) {
                    blockUserListActivity.setProgressVisible(isLoading.booleanValue());
                    break;
                }

                break;
            }
            case 1: {
                LiveCustomerActivity liveCustomerActivity = (LiveCustomerActivity) this.target;
                NetworkResult networkResult1 = (NetworkResult) obj;
                Intrinsics.checkNotNullParameter(liveCustomerActivity, "this$0");
                if (networkResult1 instanceof NetworkResult.Success) {
                    AddToCartResponse addToCartResponse = (AddToCartResponse) networkResult1.getData();
                    // The same session rule applies to the add-to-cart response before
                    // handleAddToCartResponse runs.
                    if (addToCartResponse != null && (code = addToCartResponse.getCode()) != null && Intrinsics.areEqual(code, "1001")) {
                        liveCustomerActivity.showInvalidSessionDialog(liveCustomerActivity, addToCartResponse.getMessage().toString());
                    }
                    liveCustomerActivity.handleAddToCartResponse((AddToCartResponse) networkResult1.getData());
                } else if (networkResult1 instanceof NetworkResult.NetworkError) {
                    liveCustomerActivity.handleAddToCartResponse((AddToCartResponse) networkResult1.getData());
                }
                Boolean isLoading1 = networkResult1.isLoading();
                if (isLoading1 != null) {
                    liveCustomerActivity.setProgressVisible(isLoading1.booleanValue());
                }
                break;
            }
            default: {
                int i2 = MyProfileActivity.DEFAULT_INDEX;
                MyProfileActivity myProfileActivity = (MyProfileActivity) target;
                NetworkResult networkResult2 = (NetworkResult) obj;
                Intrinsics.checkNotNullParameter(myProfileActivity, "this$0");
                // Success and NetworkError both reach onTownshipsLoaded. This branch has no
                // session check and no progress update.
                if (networkResult2 instanceof NetworkResult.Success) {
                    myProfileActivity.onTownshipsLoaded((TownshipListResponse) networkResult2.getData());
                } else if (networkResult2 instanceof NetworkResult.NetworkError) {
                    myProfileActivity.onTownshipsLoaded((TownshipListResponse) networkResult2.getData());
                } else {
                    boolean z = networkResult2 instanceof NetworkResult.Loading;
                }
                break;
            }
        }
    }
}
