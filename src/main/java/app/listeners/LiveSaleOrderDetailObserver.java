/*
 * Observes order-detail network results for LiveSaleOrderDetailActivity. Success and NetworkError
 * both pass their data to bindOrderDetail, and a Success carrying code "1001" first shows the
 * invalid-session dialog. After that, any result with a non-null loading flag drives the
 * activity's progress indicator.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.mm.expolive.activities.LiveSaleOrderDetailActivity;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.OrderDetailResponse;

public final class LiveSaleOrderDetailObserver implements Observer<Object> {
    public final LiveSaleOrderDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        LiveSaleOrderDetailActivity activity = this.activity;
        NetworkResult<OrderDetailResponse> it = (NetworkResult<OrderDetailResponse>) obj;
        boolean REMOVED_FLAG = LiveSaleOrderDetailActivity.sActive;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (it instanceof NetworkResult.Success) {
            OrderDetailResponse orderDetailResponse = (OrderDetailResponse) it.getData();
            // The null check keeps getCode from being called on a missing response. The dialog
            // does not stop bindOrderDetail from running on the following line.
            if (orderDetailResponse != null && Intrinsics.areEqual(orderDetailResponse.getCode(), "1001")) {
                activity.showInvalidSessionDialog(activity, orderDetailResponse.getMessage().toString());
            }
            activity.bindOrderDetail((OrderDetailResponse) it.getData());
        } else if (it instanceof NetworkResult.NetworkError) {
            activity.bindOrderDetail((OrderDetailResponse) it.getData());
        }
        // This step runs after either branch and for any other result type too. A null isLoading
        // leaves progress as it is.
        Boolean liveLoading = it.isLoading();
        if (liveLoading != null) {
            activity.setProgressVisible(liveLoading.booleanValue());
        }
    }

    public LiveSaleOrderDetailObserver(LiveSaleOrderDetailActivity activity) {
        this.activity = activity;
    }
}
