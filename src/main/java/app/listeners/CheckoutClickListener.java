/*
 * Handles two click actions picked by kind, casting the stored activity without a check. Kind 0
 * builds an OrderConfirmRequest from the CheckoutActivity's cart ids, payment code, selected
 * address, remark text, cash back and coupon code. It then launches OrderConfirmJob in the view
 * model's scope with the user's session id and customer id. Any other kind leaves
 * OrderDetailActivity, first returning a refresh result when the static
 * OrderDetailActivity.isDebug flag is set.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;


import com.mm.expolive.activities.CheckoutActivity;
import com.mm.expolive.activities.OrderDetailActivity;
import com.mm.expolive.models.AddressVO;
import com.mm.expolive.models.UserVO;
import com.mm.expolive.network.requests.OrderConfirmRequest;
import com.mm.expolive.viewmodels.CheckoutViewModel;

import java.util.List;

import app.binding.CheckoutBinding;
import app.coroutines.OrderConfirmJobKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CheckoutClickListener implements View.OnClickListener {
    public final int value;
    public final BaseActivity value2;

    public CheckoutClickListener(BaseActivity baseActivity, int kind) {
        this.value = kind;
        this.value2 = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.value;
        BaseActivity baseActivity = this.value2;
        switch (kind) {
            case 0:
                CheckoutActivity checkoutActivity = (CheckoutActivity) baseActivity;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                CheckoutViewModel viewModel = checkoutActivity.getViewModel();
                List<Long> list = checkoutActivity.cartIdList;
                String paymentType = checkoutActivity.paymentCode;
                AddressVO addressVO = checkoutActivity.selectedAddress;
                // Address parts fall back to 0 for ids and an empty string for the text, whether
                // no address is selected or only that field is null; e.g. a selected address with
                // stateId 5 and a null cityId gives stateId 5 and cityId 0.
                long townshipId = 0;
                Long stateIdValue;
                long stateId = (addressVO == null || (stateIdValue = addressVO.getStateId()) == null) ? 0 : stateIdValue;
                AddressVO addressVO2 = checkoutActivity.selectedAddress;
                Long cityIdValue;
                long cityId = (addressVO2 == null || (cityIdValue = addressVO2.getCityId()) == null) ? 0 : cityIdValue;
                AddressVO addressVO3 = checkoutActivity.selectedAddress;
                Long townshipIdValue;
                if (!(addressVO3 == null || (townshipIdValue = addressVO3.getTownshipId()) == null)) {
                    townshipId = townshipIdValue;
                }
                AddressVO addressVO4 = checkoutActivity.selectedAddress;
                String addressValue;
                String address = (addressVO4 == null || (addressValue = addressVO4.getAddress()) == null) ? "" : addressValue;
                CheckoutBinding checkoutBinding = checkoutActivity.binding;
                // binding and userVO are read as late-initialized properties: if either is still
                // null, an UninitializedPropertyAccessException names it and no order request is
                // launched.
                if (checkoutBinding != null) {
                    // The remark goes through String.valueOf, so a null getText() becomes the
                    // four-character text "null" instead of failing.
                    OrderConfirmRequest request = new OrderConfirmRequest(list, paymentType, stateId, cityId, townshipId, address, String.valueOf(checkoutBinding.etRemark.getText()), checkoutActivity.cashBack, checkoutActivity.couponCode);
                    UserVO sessionUser = checkoutActivity.userVO;
                    if (sessionUser == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userVO");
                        throw null;
                    }
                    String sessionId = sessionUser.getSessionId();
                    UserVO customerUser = checkoutActivity.userVO;
                    if (customerUser == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userVO");
                        throw null;
                    }
                    long customerId = customerUser.getCustomerId();
                    // The session id is null-checked here, before the launch, so a null id fails
                    // on the click rather than inside the coroutine.
                    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                    // The job runs in the view model's scope, so it is cancelled if that view
                    // model is cleared; the click returns at once and any result reaches the
                    // activity through the view model.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OrderConfirmJobKt.OrderConfirmJob(viewModel, request, sessionId, customerId, continuation));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                OrderDetailActivity orderDetailActivity = (OrderDetailActivity) baseActivity;
                boolean refresh = OrderDetailActivity.isDebug;
                Intrinsics.checkNotNullParameter(orderDetailActivity, "this$0");
                // With isDebug set, the activity's own intent is returned with refresh=true and
                // result code -1 (RESULT_OK) and finish is called; onBackPressed still runs
                // afterwards whether or not the flag is set.
                if (OrderDetailActivity.isDebug) {
                    Intent intent = orderDetailActivity.getIntent();
                    intent.putExtra("refresh", true);
                    orderDetailActivity.setResult(-1, intent);
                    orderDetailActivity.finish();
                }
                orderDetailActivity.onBackPressed();
                return;
        }
    }
}
