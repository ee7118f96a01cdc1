/*
 * Observes LiveData changes and acts on them in one of two ways, chosen by kind. Kind 0 takes a
 * UserVO, stores it as the order screen's user, and launches getCartListContinuation on the view
 * model's scope. That call gets the session id, the customer id and a request built from the
 * current live sale event id. Any other kind takes a Flow and starts an
 * ExploreLiveObserverCoroutine on the fragment's view lifecycle scope. Each change starts one new
 * coroutine.
 */
package app.listeners;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.mm.expolive.activities.OrderLiveActivity;
import com.mm.expolive.models.UserVO;
import com.mm.expolive.network.requests.LiveEventOrderListRequest;
import com.mm.expolive.viewmodels.OrderLiveViewModel;

import app.coroutines.GetCartListContinuationKt;
import app.ui.ExploreLiveFragment;
import app.ui.ExploreLiveObserverCoroutine;

public final class LiveOrderObserver implements Observer {
    public final int kind;
    public final Object target;

    public LiveOrderObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                OrderLiveActivity orderLiveActivity = (OrderLiveActivity) this.target;
                UserVO userVO = (UserVO) obj;
                int defaultValue = OrderLiveActivity.DEFAULT_VALUE;
                // The user is stored before the request fields are read, so the session id and
                // customer id come from this new value. A null value throws at getSessionId.
                orderLiveActivity.user = userVO;
                OrderLiveViewModel viewModel = orderLiveActivity.getViewModel();
                UserVO userVO2 = orderLiveActivity.user;
                String sessionId = userVO2.getSessionId();
                UserVO userVO3 = orderLiveActivity.user;
                long customerId = userVO3.getCustomerId();
                // liveSaleEventId must already hold a value, because unboxing a null through
                // Number throws a NullPointerException.
                LiveEventOrderListRequest liveEventOrderListRequest = new LiveEventOrderListRequest(((Number) orderLiveActivity.liveSaleEventId.getValue()).longValue());
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GetCartListContinuationKt.getCartListContinuation(viewModel, sessionId, customerId, liveEventOrderListRequest, continuation));
                return;
            default:
                ExploreLiveFragment exploreLiveFragment = (ExploreLiveFragment) this.target;
                Flow value = (Flow) obj;
                int initialFlag = ExploreLiveFragment.INITIAL_FLAG;
                // launchWhenStarted runs the collector only while the view lifecycle is at least
                // started and ties it to the view, not to the fragment. A second Flow starts a
                // second coroutine, and the first one keeps running.
                LifecycleOwnerKt.getLifecycleScope(exploreLiveFragment.getViewLifecycleOwner()).launchWhenStarted((scope, continuation) -> new ExploreLiveObserverCoroutine(value, exploreLiveFragment).observe(continuation));
                return;
        }
    }
}
