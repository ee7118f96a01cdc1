/*
 * Observer that routes each emitted value by mode. Modes 0 and 1 take a NetworkResult, for a
 * LiveSaleOrderListActivity's cancel-order call or a ProductActivity's update call. The default
 * mode takes a paging Flow for a LiveSaleEventsFragment. The two result modes share one path: a
 * Success with code "1001" first calls showInvalidSessionDialog, Success and NetworkError then
 * pass their data to the handler, and the loading flag finally drives the progress indicator.
 */
package app.listeners;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.Flow;

import com.mm.expolive.activities.LiveSaleOrderListActivity;
import com.mm.expolive.activities.ProductActivity;
import com.mm.expolive.network.responses.BaseResponse;
import com.mm.expolive.network.responses.CancelOrderSupplierResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.SuccessResponse;

import androidx.lifecycle.Observer;

import app.dialog.ScheduleLiveDialog;
import app.ui.ExploreUpcomingObserverCoroutine;
import app.ui.LiveSaleEventsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LiveSaleDetailObserver implements Observer {
    public final int mode;
    public final Object owner;

    public LiveSaleDetailObserver(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object response) {
        switch (mode) {
            case 0: {
                    LiveSaleOrderListActivity this$0 = (LiveSaleOrderListActivity) owner;
                    NetworkResult result = (NetworkResult) response;
                    int i = LiveSaleOrderListActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Result subtypes other than Success and NetworkError skip the handler and go
                    // straight to the loading check.
                    if (result instanceof NetworkResult.Success) {
                        BaseResponse result2 = (CancelOrderSupplierResponse) result.getData();
                        // The session dialog does not stop handling; the same response still
                        // reaches handleCancelResponse afterwards.
                        if (result2 != null && Intrinsics.areEqual(result2.getCode(), "1001")) {
                            // A null message would throw NullPointerException at toString.
                            this$0.showInvalidSessionDialog(this$0, result2.getMessage().toString());
                        }
                        this$0.handleCancelResponse((CancelOrderSupplierResponse) result.getData());
                    }else if (result instanceof NetworkResult.NetworkError) {
                        // On a network error the handler still runs, with whatever data the error
                        // result carries.
                        this$0.handleCancelResponse((CancelOrderSupplierResponse) result.getData());
                    }
                    // This check runs for every result type; a null flag leaves the progress
                    // indicator as it was.
                    Boolean it = result.isLoading();
                    if (it != null) {
                        this$0.setProgressVisible(it);
                        return;
                    }
                    return;
                }
            case 1: {
                    ProductActivity this$02 = (ProductActivity) owner;
                    NetworkResult result3 = (NetworkResult) response;
                    int i2 = ProductActivity.NO_ID;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    if (result3 instanceof NetworkResult.Success) {
                        BaseResponse result4 = (SuccessResponse) result3.getData();
                        // This is the same session check as mode 0, and onUpdateResponse then
                        // receives the same data.
                        if (result4 != null && Intrinsics.areEqual(result4.getCode(), "1001")) {
                            this$02.showInvalidSessionDialog(this$02, result4.getMessage().toString());
                        }
                        this$02.onUpdateResponse((SuccessResponse) result3.getData());
                    }else if (result3 instanceof NetworkResult.NetworkError) {
                        this$02.onUpdateResponse((SuccessResponse) result3.getData());
                    }
                    Boolean it2 = result3.isLoading();
                    if (it2 != null) {
                        this$02.setProgressVisible(it2);
                        return;
                    }
                    return;
                }
            case 2: {
                    ScheduleLiveDialog this$03 = (ScheduleLiveDialog) owner;
                    String str = (String) response;
                    int i3 = ScheduleLiveDialog.NO_VALUE;
                    Intrinsics.checkNotNullParameter(this$03, "this$0");
                    return;
                }
            default: {
                    LiveSaleEventsFragment this$04 = (LiveSaleEventsFragment) owner;
                    Flow pagingData = (Flow) response;
                    Intrinsics.checkNotNullParameter(this$04, "this$0");
                    // Starts the collector in the view lifecycle's coroutine scope
                    LifecycleOwnerKt.getLifecycleScope(this$04.getViewLifecycleOwner()).launchWhenStarted((scope, continuation) -> new ExploreUpcomingObserverCoroutine(pagingData, this$04).observe(continuation));
                    return;
                }
        }
    }
}
