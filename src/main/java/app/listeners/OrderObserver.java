/*
 * Observer whose kind selects one of three reactions. Kind 0 stores the emitted UserVO on
 * LiveSaleOrderListActivity and launches LiveSaleOrderListCoroutine with that user's session id,
 * customer id and the activity's live sale event id. Kind 1 handles a cancel-order NetworkResult
 * for OrderLiveActivity and mirrors its loading flag on the progress indicator. Any other kind
 * gives the user to LiveSaleEventsFragment, requests customer data and fetches live events.
 */
package app.listeners;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.Observer;


import com.mm.expolive.activities.LiveSaleOrderListActivity;
import com.mm.expolive.activities.OrderLiveActivity;
import com.mm.expolive.models.UserVO;
import com.mm.expolive.network.requests.LiveSaleOrderListRequest;
import com.mm.expolive.network.responses.CancelOrderSupplierResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.viewmodels.OrderLiveViewModel;

import app.coroutines.LiveSaleOrderListCoroutineKt;
import app.ui.LiveSaleEventsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OrderObserver implements Observer<Object> {
    public final int value;
    public final Object value2;

    public OrderObserver(int kind, Object target) {
        this.value = kind;
        this.value2 = target;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.value) {
            case 0:
                LiveSaleOrderListActivity liveSaleOrderListActivity = (LiveSaleOrderListActivity) this.value2;
                UserVO user = (UserVO) data;
                int listInitialValue = LiveSaleOrderListActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(liveSaleOrderListActivity, "this$0");
                // A null emission stops here with an exception naming "it", before any field is
                // changed.
                Intrinsics.checkNotNullExpressionValue(user, "it");
                // The user is stored on the activity first, and the session and customer ids below
                // are then read back from that field.
                liveSaleOrderListActivity.userVO = user;
                OrderLiveViewModel viewModel = liveSaleOrderListActivity.getViewModel();
                UserVO sessionUser = liveSaleOrderListActivity.userVO;
                if (sessionUser == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userVO");
                    throw null;
                }
                String sessionId = sessionUser.getSessionId();
                UserVO customerUser = liveSaleOrderListActivity.userVO;
                if (customerUser == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userVO");
                    throw null;
                }
                long customerId = customerUser.getCustomerId();
                // The request carries only the activity's live sale event id; the session and
                // customer ids travel as separate arguments to the coroutine.
                LiveSaleOrderListRequest request = new LiveSaleOrderListRequest(liveSaleOrderListActivity.getLiveSaleEventId());
                Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                // Runs in the view model's scope, so each new user emission launches another fetch
                // and clearing the view model cancels pending ones.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LiveSaleOrderListCoroutineKt.LiveSaleOrderListCoroutine(viewModel, sessionId, customerId, request, continuation));
                return;
            case 1:
                OrderLiveActivity orderLiveActivity = (OrderLiveActivity) this.value2;
                NetworkResult networkResult = (NetworkResult) data;
                int orderInitialValue = OrderLiveActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(orderLiveActivity, "this$0");
                if (networkResult instanceof NetworkResult.Success) {
                    CancelOrderSupplierResponse cancelOrderSupplierResponse = (CancelOrderSupplierResponse) networkResult.getData();
                    // A response code of "1001" shows the invalid-session dialog with the response
                    // message, and the data still reaches handleCancelOrderResponse afterwards;
                    // network errors reach it too, with data that may be null.
                    if (cancelOrderSupplierResponse != null && Intrinsics.areEqual(cancelOrderSupplierResponse.getCode(), "1001")) {
                        orderLiveActivity.showInvalidSessionDialog(orderLiveActivity, cancelOrderSupplierResponse.getMessage().toString());
                    }
                    orderLiveActivity.handleCancelOrderResponse((CancelOrderSupplierResponse) networkResult.getData());
                } else if (networkResult instanceof NetworkResult.NetworkError) {
                    orderLiveActivity.handleCancelOrderResponse((CancelOrderSupplierResponse) networkResult.getData());
                }
                // A null loading flag leaves the progress indicator unchanged; any non-null value
                // is passed straight to setProgressVisible.
                Boolean isLoading = networkResult.isLoading();
                if (isLoading != null) {
                    orderLiveActivity.setProgressVisible(isLoading);
                    return;
                }
                return;
            default:
                LiveSaleEventsFragment liveSaleEventsFragment = (LiveSaleEventsFragment) this.value2;
                UserVO userVO = (UserVO) data;
                Intrinsics.checkNotNullParameter(liveSaleEventsFragment, "this$0");
                // setUser runs before both fetches, so the fragment holds the same user whose ids
                // they use.
                liveSaleEventsFragment.setUser(userVO);
                // The customer id is sent as a decimal string, e.g. 42 becomes "42", alongside the
                // raw session id.
                liveSaleEventsFragment.getViewModel().fetchCustomerData(String.valueOf(userVO.getCustomerId()), userVO.getSessionId());
                liveSaleEventsFragment.fetchLiveEvents();
                return;
        }
    }
}
