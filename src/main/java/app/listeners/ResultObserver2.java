/*
 * LiveData observer for two screens, chosen by its type code. Type 0 handles supplier cancel-order
 * results on a LiveSaleOrderDetailActivity in the usual order: a "1001" code on Success opens the
 * invalid session dialog, the response is handled for both Success and NetworkError, and a
 * non-null loading flag sets the progress indicator. Any other type gets the current user for an
 * ExploreLiveFragment, stores it, requests customer data with it and then loads live events.
 */
package app.listeners;

import androidx.lifecycle.Observer;


import com.mm.expolive.activities.LiveSaleOrderDetailActivity;
import com.mm.expolive.models.UserVO;
import com.mm.expolive.network.responses.CancelOrderSupplierResponse;
import com.mm.expolive.network.responses.NetworkResult;
import app.ui.ExploreLiveFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver2 implements Observer<Object> {
    /**
     * 0 selects the cancel-order branch and every other value selects the user branch.
     */
    public final int type;
    public final Object target;

    public ResultObserver2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                LiveSaleOrderDetailActivity liveSaleOrderDetailActivity = (LiveSaleOrderDetailActivity) this.target;
                NetworkResult networkResult = (NetworkResult) obj;
                boolean active = LiveSaleOrderDetailActivity.sActive;
                Intrinsics.checkNotNullParameter(liveSaleOrderDetailActivity, "this$0");
                if (networkResult instanceof NetworkResult.Success) {
                    CancelOrderSupplierResponse cancelOrderSupplierResponse = (CancelOrderSupplierResponse) networkResult.getData();
                    if (cancelOrderSupplierResponse != null && Intrinsics.areEqual(cancelOrderSupplierResponse.getCode(), "1001")) {
                        liveSaleOrderDetailActivity.showInvalidSessionDialog(liveSaleOrderDetailActivity, cancelOrderSupplierResponse.getMessage().toString());
                    }
                    liveSaleOrderDetailActivity.handleCancelResponse((CancelOrderSupplierResponse) networkResult.getData());
                } else if (networkResult instanceof NetworkResult.NetworkError) {
                    liveSaleOrderDetailActivity.handleCancelResponse((CancelOrderSupplierResponse) networkResult.getData());
                }
                Boolean isLoading = networkResult.isLoading();
                if (isLoading != null) {
                    liveSaleOrderDetailActivity.setProgressVisible(isLoading);
                    return;
                }
                return;
            default:
                ExploreLiveFragment exploreLiveFragment = (ExploreLiveFragment) this.target;
                // userVO must be non-null, because its getters are called directly and a null
                // emission throws NullPointerException.
                UserVO userVO = (UserVO) obj;
                int initialFlag = ExploreLiveFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(exploreLiveFragment, "this$0");
                exploreLiveFragment.user = userVO;
                // The customer id is sent as a decimal string, so 42 becomes "42", and
                // loadLiveEvents is called once fetchCustomerData returns.
                exploreLiveFragment.getViewModel().fetchCustomerData(String.valueOf(userVO.getCustomerId()), userVO.getSessionId());
                exploreLiveFragment.loadLiveEvents();
                return;
        }
    }
}
