/*
 * LiveData observer that serves six screens, chosen by the kind code given at construction. Kind 0
 * reacts to the signed-in user by launching an order-preload coroutine for CheckoutActivity. Kinds
 * 1–3 route OTP resend, unfollow and invoice-save results into their screens and toggle loading.
 * Kind 4 stores CreateLiveFragment's first base64 image. Any other kind handles customer-preload
 * results for SellerProfileUpdateFragment. Each result branch follows the same pattern: on
 * Success, show the invalid-session dialog for code "1001", then hand over the data and set
 * loading state from the result type.
 */
package app.listeners;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.OrderPreloadCoroutine;
import app.dialog.InvoiceDetailFragment;
import app.ui.SellerProfileUpdateFragment;
import com.mm.expolive.activities.CheckoutActivity;
import com.mm.expolive.activities.OTPActivity;
import com.mm.expolive.activities.SellerProfileActivity;
import com.mm.expolive.fragments.CreateLiveFragment;
import com.mm.expolive.models.UserVO;
import com.mm.expolive.network.requests.OrderPreloadRequest;
import com.mm.expolive.network.responses.CustomerPreloadResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.SaveInvoiceResponse;
import com.mm.expolive.network.responses.UnFollowCustomerResponse;
import com.mm.expolive.network.responses.ValidForgotDataResponse;
import com.mm.expolive.viewmodels.CheckoutViewModel;

public final class MultiObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public MultiObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Every case returns, so only kinds outside 0–4 reach the SellerProfileUpdateFragment code
        // after the switch.
        switch (kind) {
            case 0: {
                CheckoutActivity activity = (CheckoutActivity) target;
                UserVO userVO = (UserVO) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null user emission throws here, before the user is stored or any request is
                // built.
                Intrinsics.checkNotNullExpressionValue(userVO, "it");
                activity.userVO = userVO;
                CheckoutViewModel viewModel = activity.getViewModel();
                OrderPreloadRequest request = new OrderPreloadRequest(activity.cartIdList);
                UserVO sessionUser = activity.userVO;
                // Each read of the late-initialized userVO is checked again and throws the
                // uninitialized-property exception if it is null.
                if (sessionUser == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userVO");
                    throw null;
                }
                String sessionId = sessionUser.getSessionId();
                UserVO customer = activity.userVO;
                if (customer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userVO");
                    throw null;
                }
                long customerId = customer.getCustomerId();
                Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                // The request, session id and customer id are captured by the lambda. The
                // coroutine runs in the view model's scope, so it is tied to the view model's
                // lifetime, not the activity's. Each user emission starts another preload.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new OrderPreloadCoroutine(viewModel, request, sessionId, customerId).invoke(continuation));
                return;
            }
            case 1: {
                OTPActivity activity = (OTPActivity) target;
                NetworkResult<ValidForgotDataResponse> result = (NetworkResult<ValidForgotDataResponse>) value;
                String phone = OTPActivity.phone;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result instanceof NetworkResult.Success) {
                    ValidForgotDataResponse response = result.getData();
                    // Code "1001" shows the invalid-session dialog first. The response is still
                    // handed to handleResendResponse, and resend loading is cleared.
                    if (response != null && Intrinsics.areEqual(response.getCode(), "1001"))
                        activity.showInvalidSessionDialog(activity, response.getMessage().toString());
                    activity.handleResendResponse(result.getData());
                    activity.setResendLoading(false);
                    return;
                }
                if (result instanceof NetworkResult.NetworkError) {
                    // Error results are handled like Success apart from the session check, and
                    // they also turn resend loading off.
                    activity.handleResendResponse(result.getData());
                    activity.setResendLoading(false);
                }
                else if (result instanceof NetworkResult.Loading)
                    activity.setResendLoading(true);
                return;
            }
            case 2: {
                SellerProfileActivity activity = (SellerProfileActivity) target;
                NetworkResult<UnFollowCustomerResponse> result = (NetworkResult<UnFollowCustomerResponse>) value;
                int REMOVED_FLAG = SellerProfileActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result instanceof NetworkResult.Success) {
                    UnFollowCustomerResponse response = result.getData();
                    if (response != null && Intrinsics.areEqual(response.getCode(), "1001"))
                        activity.showInvalidSessionDialog(activity, response.getMessage().toString());
                    activity.handleUnfollowResponse(result.getData());
                } else if (result instanceof NetworkResult.NetworkError) {
                    activity.handleUnfollowResponse(result.getData());
                }
                // Unlike the OTP case, progress here follows isLoading for every result, and a
                // null flag leaves the indicator unchanged.
                Boolean liveLoading = result.isLoading();
                if (liveLoading != null) {
                    activity.setProgressVisible(liveLoading.booleanValue());
                }
                return;
            }
            case 3: {
                InvoiceDetailFragment fragment = (InvoiceDetailFragment) target;
                NetworkResult<SaveInvoiceResponse> result = (NetworkResult<SaveInvoiceResponse>) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (result instanceof NetworkResult.Success) {
                    SaveInvoiceResponse saveInvoiceResponse = (SaveInvoiceResponse) result.getData();
                    // checkNotNull throws when the result carries no SaveInvoiceResponse. Both
                    // Success and NetworkError therefore need data to reach handleSaveResponse.
                    Intrinsics.checkNotNull(saveInvoiceResponse);
                    fragment.handleSaveResponse(saveInvoiceResponse);
                    // requireView throws IllegalStateException if the fragment has no view, so
                    // these results must arrive while the view exists.
                    fragment.setProgressVisible(fragment.requireView(), false);
                    return;
                }
                if (result instanceof NetworkResult.NetworkError) {
                    SaveInvoiceResponse saveInvoiceResponse2 = (SaveInvoiceResponse) result.getData();
                    Intrinsics.checkNotNull(saveInvoiceResponse2);
                    fragment.handleSaveResponse(saveInvoiceResponse2);
                    fragment.setProgressVisible(fragment.requireView(), false);
                }
                else if (result instanceof NetworkResult.Loading)
                    fragment.setProgressVisible(fragment.requireView(), true);
                return;
            }
            case 4: {
                CreateLiveFragment fragment = (CreateLiveFragment) target;
                String imageBase64 = (String) value;
                int REMOVED_FLAG = CreateLiveFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Stores the first image string. Any later emission replaces it.
                fragment.mImageBase64One = imageBase64;
                return;
            }
        }
        // Reached by every kind other than 0 to 4. The cast requires the target to be a
        // SellerProfileUpdateFragment.
        SellerProfileUpdateFragment fragment = (SellerProfileUpdateFragment) target;
        NetworkResult<CustomerPreloadResponse> result = (NetworkResult<CustomerPreloadResponse>) value;
        int REMOVED_FLAG = SellerProfileUpdateFragment.DEFAULT_MESSAGE_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof NetworkResult.Success) {
            CustomerPreloadResponse customerPreloadResponse = result.getData();
            if (customerPreloadResponse != null && Intrinsics.areEqual(customerPreloadResponse.getCode(), "1001"))
                fragment.showInvalidSessionDialog(fragment.requireActivity(), customerPreloadResponse.getMessage().toString());
            // The progress bar is hidden and the preload options are applied even when the
            // invalid-session dialog was just shown.
            fragment.toggleProgressBar(fragment.requireView(), false);
            CustomerPreloadResponse data = result.getData();
            fragment.applyPreloadOptions(data);
        } else {
            if (result instanceof NetworkResult.NetworkError) {
                fragment.toggleProgressBar(fragment.requireView(), false);
                CustomerPreloadResponse data = result.getData();
                fragment.applyPreloadOptions(data);
                // The return ends the NetworkError path. Only a Loading result reaches the final
                // check.
                return;
            }
            if (result instanceof NetworkResult.Loading)
                fragment.toggleProgressBar(fragment.requireView(), true);
        }
    }
}
