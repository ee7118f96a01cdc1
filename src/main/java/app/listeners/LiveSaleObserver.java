/*
 * Observer that routes each emitted value by mode. Mode 0 handles the order-list NetworkResult for
 * a LiveSaleOrderListActivity, and mode 1 the live-sale detail NetworkResult for a
 * PreviousLiveSalesDetailActivity. The default mode puts a list of category events into a
 * LiveSaleEventsFragment's adapter. Both result modes call showInvalidSessionDialog on a Success
 * whose code is "1001", pass Success and NetworkError data to the activity's handler, and then
 * apply the loading flag to the progress indicator.
 */
package app.listeners;

import com.mm.expolive.activities.LiveSaleOrderListActivity;
import com.mm.expolive.activities.PreviousLiveSalesDetailActivity;
import com.mm.expolive.network.responses.BaseResponse;
import com.mm.expolive.network.responses.LiveSaleOrderListResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.PreviousLiveSaleDetailResponse;

import java.util.List;

import androidx.lifecycle.Observer;

import app.adapters.BaseListAdapter;
import app.ui.LiveSaleEventsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LiveSaleObserver implements Observer {
    public final int mode;
    public final Object owner;

    public LiveSaleObserver(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object result) {
        switch (mode) {
            case 0: {
                    LiveSaleOrderListActivity this$0 = (LiveSaleOrderListActivity) owner;
                    NetworkResult result2 = (NetworkResult) result;
                    int i = LiveSaleOrderListActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Any other result subtype bypasses handleOrdersResponse and only reaches the
                    // loading check.
                    if (result2 instanceof NetworkResult.Success) {
                        BaseResponse result3 = (LiveSaleOrderListResponse) result2.getData();
                        // The dialog is shown before handling, and handling still follows, so
                        // handleOrdersResponse receives the response either way.
                        if (result3 != null && Intrinsics.areEqual(result3.getCode(), "1001")) {
                            // getMessage() must be non-null here, or toString throws
                            // NullPointerException.
                            this$0.showInvalidSessionDialog(this$0, result3.getMessage().toString());
                        }
                        this$0.handleOrdersResponse((LiveSaleOrderListResponse) result2.getData());
                    }else if (result2 instanceof NetworkResult.NetworkError) {
                        this$0.handleOrdersResponse((LiveSaleOrderListResponse) result2.getData());
                    }
                    // A null loading flag leaves the progress indicator unchanged.
                    Boolean it = result2.isLoading();
                    if (it != null) {
                        this$0.setProgressVisible(it);
                        return;
                    }
                    return;
                }
            case 1: {
                    PreviousLiveSalesDetailActivity this$02 = (PreviousLiveSalesDetailActivity) owner;
                    NetworkResult result4 = (NetworkResult) result;
                    int i2 = PreviousLiveSalesDetailActivity.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    if (result4 instanceof NetworkResult.Success) {
                        BaseResponse result5 = (PreviousLiveSaleDetailResponse) result4.getData();
                        // Same order as mode 0: the session dialog on "1001", then bindResponse
                        // with the same data.
                        if (result5 != null && Intrinsics.areEqual(result5.getCode(), "1001")) {
                            this$02.showInvalidSessionDialog(this$02, result5.getMessage().toString());
                        }
                        this$02.bindResponse((PreviousLiveSaleDetailResponse) result4.getData());
                    }else if (result4 instanceof NetworkResult.NetworkError) {
                        this$02.bindResponse((PreviousLiveSaleDetailResponse) result4.getData());
                    }
                    Boolean it2 = result4.isLoading();
                    if (it2 != null) {
                        this$02.setProgressVisible(it2);
                        return;
                    }
                    return;
                }
            default: {
                    LiveSaleEventsFragment this$03 = (LiveSaleEventsFragment) owner;
                    List categoryEvents = (List) result;
                    Intrinsics.checkNotNullParameter(this$03, "this$0");
                    // A null list is ignored, and the adapter keeps its items.
                    if (categoryEvents != null) {
                        BaseListAdapter it4 = this$03.mCategoryAdapter;
                        // The adapter must be created before the first non-null emission, or the
                        // uninitialized-property exception is thrown.
                        if (it4 != null) {
                            it4.setItems(kotlin.jvm.internal.TypeIntrinsics.asMutableList(categoryEvents));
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
