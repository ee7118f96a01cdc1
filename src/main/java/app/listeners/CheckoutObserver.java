/*
 * LiveData observer shared by three screens, chosen by the kind code given at construction. Kind 0
 * feeds order-preload network results into CheckoutActivity and mirrors their loading flag onto
 * the progress indicator. Kind 1 stores an emitted string as CreateLiveFragment's second base64
 * image. Any other kind takes an emitted Flow and collects it with a LiveSaleCollector in the
 * UpcomingEventsFragment's view lifecycle scope. The emitted value must have the type its kind
 * casts to.
 */
package app.listeners;

import kotlinx.coroutines.flow.Flow;


import androidx.lifecycle.LifecycleOwnerKt;


import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.ui.LiveSaleCollector;
import app.ui.UpcomingEventsFragment;
import com.mm.expolive.activities.CheckoutActivity;
import com.mm.expolive.fragments.CreateLiveFragment;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.OrderPreloadResponse;

public final class CheckoutObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public CheckoutObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(
            Object obj) {
        switch (this.kind) {
            case 0: {
                CheckoutActivity activity = (CheckoutActivity) this.target;
                NetworkResult<OrderPreloadResponse> it = (NetworkResult<OrderPreloadResponse>) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (it instanceof NetworkResult.Success) {
                    OrderPreloadResponse customerPreloadResponse = (OrderPreloadResponse) it.getData();
                    // A "1001" response code opens the invalid-session dialog. The same data is
                    // still passed to handleOrderPreload on the next lines, so that handler also
                    // receives such responses.
                    if (customerPreloadResponse != null && Intrinsics.areEqual(customerPreloadResponse.getCode(), "1001")) {
                        activity.showInvalidSessionDialog(activity, customerPreloadResponse.getMessage().toString());
                    }
                    OrderPreloadResponse orderPreloadResponse = (OrderPreloadResponse) it.getData();
                    activity.handleOrderPreload(orderPreloadResponse);
                } else {
                    // A NetworkError result also reaches handleOrderPreload, carrying whatever
                    // data the error holds. Result types other than Success and NetworkError skip
                    // the handler.
                    if (it instanceof NetworkResult.NetworkError) {
                        OrderPreloadResponse orderPreloadResponse = (OrderPreloadResponse) it.getData();
                        activity.handleOrderPreload(orderPreloadResponse);
                    }
                }
                // This step runs for every result type. When isLoading returns null, the progress
                // indicator is left unchanged.
                Boolean liveLoading = it.isLoading();
                if (liveLoading != null) {
                    activity.setProgressVisible(liveLoading.booleanValue());
                }
                return;
            }
            case 1: {
                CreateLiveFragment baseFragment = (CreateLiveFragment) this.target;
                String it = (String) obj;
                int REMOVED_FLAG = CreateLiveFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // Only the field is assigned. Each new emission overwrites the previous second
                // image string.
                baseFragment.mImageBase64Two = it;
                return;
            }
            default: {
                UpcomingEventsFragment baseFragment = (UpcomingEventsFragment) this.target;
                Flow data = (Flow) obj;
                int REMOVED_FLAG = UpcomingEventsFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // Each emission launches a new LiveSaleCollector for the emitted data, tied to
                // baseFragment.getViewLifecycleOwner().
                LifecycleOwnerKt.getLifecycleScope(baseFragment.getViewLifecycleOwner()).launchWhenStarted((scope, continuation) -> new LiveSaleCollector(data, baseFragment).collectSales(continuation));
                return;
            }
        }
    }
}
