/*
 * LiveData observer that sends network results to one of two screens, chosen by its type code.
 * Type 0 passes order confirmation results to a CheckoutActivity. Any other value passes live
 * event delete results to an UpcomingEventsFragment. Both branches follow the same pattern: on
 * Success, a response code of "1001" first opens the invalid session dialog and the response is
 * still handled; on NetworkError the data is handled as it is; last, a non-null loading flag
 * drives the screen's progress indicator.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import android.view.View;


import com.mm.expolive.activities.CheckoutActivity;
import com.mm.expolive.network.responses.LiveEventDeleteResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.OrderConfirmResponse;

import app.ui.UpcomingEventsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OrderResultObserver implements Observer<Object> {
    /**
     * 0 selects the checkout branch and every other value selects the upcoming events branch, so
     * target must match that choice.
     */
    public final int type;
    public final Object target;

    public OrderResultObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.target;
                NetworkResult networkResult = (NetworkResult) obj;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                if (networkResult instanceof NetworkResult.Success) {
                    OrderConfirmResponse orderConfirmResponse = (OrderConfirmResponse) networkResult.getData();
                    // The dialog does not stop processing, because handleOrderConfirmResponse
                    // still runs right after it with the same data.
                    if (orderConfirmResponse != null && Intrinsics.areEqual(orderConfirmResponse.getCode(), "1001")) {
                        checkoutActivity.showInvalidSessionDialog(checkoutActivity, orderConfirmResponse.getMessage().toString());
                    }
                    checkoutActivity.handleOrderConfirmResponse((OrderConfirmResponse) networkResult.getData());
                } else if (networkResult instanceof NetworkResult.NetworkError) {
                    // For a NetworkError the handler gets the error's data unchanged, which may be
                    // null, as the null check above allows.
                    checkoutActivity.handleOrderConfirmResponse((OrderConfirmResponse) networkResult.getData());
                }
                // Any other result type skips both handlers and only updates the progress state; a
                // null loading flag leaves the indicator as it is.
                Boolean isLoading = networkResult.isLoading();
                if (isLoading != null) {
                    checkoutActivity.setProgressVisible(isLoading);
                    return;
                }
                return;
            default:
                UpcomingEventsFragment upcomingEventsFragment = (UpcomingEventsFragment) this.target;
                NetworkResult networkResult2 = (NetworkResult) obj;
                int eventsDefaultCode = UpcomingEventsFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(upcomingEventsFragment, "this$0");
                if (networkResult2 instanceof NetworkResult.Success) {
                    LiveEventDeleteResponse liveEventDeleteResponse = (LiveEventDeleteResponse) networkResult2.getData();
                    if (liveEventDeleteResponse != null && Intrinsics.areEqual(liveEventDeleteResponse.getCode(), "1001")) {
                        upcomingEventsFragment.showInvalidSessionDialog(upcomingEventsFragment.requireActivity(), liveEventDeleteResponse.getMessage().toString());
                    }
                    upcomingEventsFragment.handleDeleteResponse((LiveEventDeleteResponse) networkResult2.getData());
                } else if (networkResult2 instanceof NetworkResult.NetworkError) {
                    upcomingEventsFragment.handleDeleteResponse((LiveEventDeleteResponse) networkResult2.getData());
                }
                Boolean isLoading2 = networkResult2.isLoading();
                if (isLoading2 != null) {
                    // The flag is read again and checked non-null before unboxing, and rootView
                    // must be set by now, or throwUninitializedPropertyAccessException ends the
                    // update.
                    isLoading2.booleanValue();
                    Boolean isLoading3 = networkResult2.isLoading();
                    Intrinsics.checkNotNull(isLoading3);
                    boolean booleanValue = isLoading3.booleanValue();
                    View view = upcomingEventsFragment.rootView;
                    if (view != null) {
                        upcomingEventsFragment.toggleProgressBar(view, booleanValue);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mView");
                        throw null;
                    }
                }
                return;
        }
    }
}
