/*
 * Sends LiveData values to one of six screens, chosen by kind. Kind 0 handles coupon confirmation,
 * 1 OTP forgot-data, 2 seller follow, 3 invoice details, 4 the background filter list and any
 * other kind the seller profile update. The network-result cases share one shape. On Success a
 * response coded "1001" opens the invalid-session dialog, and the data is still handed on. On
 * NetworkError the data, which may be null, goes to the same handler. Progress follows either the
 * isLoading value or the Loading subtype. The casts in onChanged require owner and data to match
 * kind.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.mm.expolive.activities.CheckoutActivity;
import com.mm.expolive.activities.OTPActivity;
import com.mm.expolive.activities.SellerProfileActivity;
import com.mm.expolive.fragments.CreateLiveFragment;
import com.mm.expolive.network.responses.CouponConfirmResponse;
import com.mm.expolive.network.responses.FollowCustomerResponse;
import com.mm.expolive.network.responses.InvoiceDetailResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.ProfileDetailResponse;
import com.mm.expolive.network.responses.ValidForgotDataResponse;

import java.util.List;
import java.util.Objects;

import app.dialog.InvoiceDetailFragment;
import app.ui.SellerProfileUpdateFragment;

/**
 * LiveData observer shared by several screens; {@code kind} selects the screen
 * and {@code owner} is the screen that receives the result.
 */
public final class ResultObserver
        implements Observer {
    /**
     * Cast in onChanged to the screen or fragment that kind selects.
     */
    public final Object owner;
    /**
     * Values 0 to 4 pick their own handler; every other value uses the seller-profile-update
     * handler.
     */
    public final int kind;

    public ResultObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object data) {

        switch (kind) {
            case 0:
                CheckoutActivity checkoutActivity = (CheckoutActivity) owner;
                NetworkResult<CouponConfirmResponse> res = (NetworkResult<CouponConfirmResponse>) data;

                if (res instanceof NetworkResult.Success) {
                    CouponConfirmResponse confirmResponse = (CouponConfirmResponse) res.getData();
                    // The dialog does not stop handling: handleCouponResponse still runs with the
                    // same data.
                    if (confirmResponse != null && Objects.equals(confirmResponse.getCode(), "1001")) {

                        checkoutActivity.showInvalidSessionDialog(checkoutActivity, confirmResponse.getMessage().toString());
                    }
                    checkoutActivity.handleCouponResponse((CouponConfirmResponse) res.getData());
                } else if (res instanceof NetworkResult.NetworkError) {
                    checkoutActivity.handleCouponResponse((CouponConfirmResponse) res.getData());
                }
                // Progress follows isLoading whatever the subtype is, and a null isLoading leaves
                // it unchanged. res must be non-null here, because the instanceof checks skip null
                // but this call does not.
                if (res.isLoading() != null) {
                    checkoutActivity.setProgressVisible((Boolean) res.isLoading());
                }
                break;
            case 1:
                OTPActivity otpActivity = (OTPActivity) owner;
                NetworkResult<ValidForgotDataResponse> res2 = (NetworkResult<ValidForgotDataResponse>) data;
                String str = OTPActivity.phone;

                if (res2 instanceof NetworkResult.Success) {
                    ValidForgotDataResponse forgotDataResponse = (ValidForgotDataResponse) res2.getData();
                    if (forgotDataResponse != null && Objects.equals(forgotDataResponse.getCode(), "1001")) {

                        otpActivity.showInvalidSessionDialog(otpActivity, forgotDataResponse.getMessage().toString());
                    }
                    otpActivity.handleForgotResponse((ValidForgotDataResponse) res2.getData());
                    // Verify loading is cleared after the response is handled, on both Success and
                    // NetworkError.
                    otpActivity.setVerifyLoading(false);
                } else if (res2 instanceof NetworkResult.NetworkError) {
                    otpActivity.handleForgotResponse((ValidForgotDataResponse) res2.getData());
                    otpActivity.setVerifyLoading(false);
                } else if (res2 instanceof NetworkResult.Loading) {
                    // Loading only turns on the verify indicator; other result types leave it as
                    // it is.
                    otpActivity.setVerifyLoading(true);
                }
                break;
            case 2:
                SellerProfileActivity profileActivity = (SellerProfileActivity) owner;
                NetworkResult<FollowCustomerResponse> res3 = (NetworkResult<FollowCustomerResponse>) data;
                int NO_VALUE = SellerProfileActivity.NO_VALUE;

                if (res3 instanceof NetworkResult.Success) {
                    FollowCustomerResponse followCustomerResponse = (FollowCustomerResponse) res3.getData();
                    if (followCustomerResponse != null && Objects.equals(followCustomerResponse.getCode(), "1001")) {

                        // The follow handler still runs after the dialog, with the same data.
                        profileActivity.showInvalidSessionDialog(profileActivity, followCustomerResponse.getMessage().toString());
                    }
                    profileActivity.handleFollowResponse((FollowCustomerResponse) res3.getData());
                } else if (res3 instanceof NetworkResult.NetworkError) {
                    profileActivity.handleFollowResponse((FollowCustomerResponse) res3.getData());
                }
                // As in the coupon case, progress follows isLoading, and null leaves it unchanged;
                // res3 itself must be non-null here.
                if (res3.isLoading() != null) {
                    profileActivity.setProgressVisible((Boolean) res3.isLoading());
                }
                break;
            case 3:
                InvoiceDetailFragment detailFragment = (InvoiceDetailFragment) owner;
                NetworkResult<InvoiceDetailResponse> res4 = (NetworkResult<InvoiceDetailResponse>) data;

                if (res4 instanceof NetworkResult.Success) {
                    InvoiceDetailResponse detailResponse = (InvoiceDetailResponse) res4.getData();
                    // A Success with no data throws NullPointerException here, before the progress
                    // is hidden.
                    detailFragment.showDetail(((InvoiceDetailResponse) Objects.requireNonNull(detailResponse)));
                    // requireView throws IllegalStateException if the fragment has no view when
                    // the value arrives.
                    detailFragment.setProgressVisible(detailFragment.requireView(), false);
                } else if (res4 instanceof NetworkResult.NetworkError) {
                    InvoiceDetailResponse detailResponse = (InvoiceDetailResponse) res4.getData();
                    // Unlike the other cases, a NetworkError here also requires non-null data, or
                    // it throws.
                    detailFragment.showDetail(((InvoiceDetailResponse) Objects.requireNonNull(detailResponse)));
                    detailFragment.setProgressVisible(detailFragment.requireView(), false);
                } else if (res4 instanceof NetworkResult.Loading) {
                    // Loading only shows the progress on the fragment's view.
                    detailFragment.setProgressVisible(detailFragment.requireView(), true);
                }
                break;
            case 4:
                CreateLiveFragment liveFragment = (CreateLiveFragment) owner;
                // A null list is ignored and the adapter keeps its previous items; otherwise the
                // raw list goes straight to setItems.
                List list = (List) data;
                int DEFAULT_FLAG = CreateLiveFragment.DEFAULT_FLAG;
                if (list != null) {
                    liveFragment.mBackgroundFilterAdapter.setItems(list);
                }
                break;
            default:
                SellerProfileUpdateFragment profileUpdateFragment = (SellerProfileUpdateFragment) owner;
                NetworkResult<ProfileDetailResponse> res6 = (NetworkResult<ProfileDetailResponse>) data;
                int DEFAULT_MESSAGE_CODE = SellerProfileUpdateFragment.DEFAULT_MESSAGE_CODE;

                if (res6 instanceof NetworkResult.Success) {
                    ProfileDetailResponse profileResponse = (ProfileDetailResponse) res6.getData();
                    if (profileResponse != null && Objects.equals(profileResponse.getCode(), "1001")) {

                        // The hosting activity serves as the dialog's context, and requireActivity
                        // throws if the fragment is not attached.
                        profileUpdateFragment.showInvalidSessionDialog(profileUpdateFragment.requireActivity(), profileResponse.getMessage().toString());
                    }
                    // Progress is hidden before the detail is applied, on both Success and
                    // NetworkError.
                    profileUpdateFragment.toggleProgressBar(profileUpdateFragment.requireView(), false);
                    profileUpdateFragment.applyProfileDetail((ProfileDetailResponse) res6.getData());
                } else if (res6 instanceof NetworkResult.NetworkError) {
                    profileUpdateFragment.toggleProgressBar(profileUpdateFragment.requireView(), false);
                    profileUpdateFragment.applyProfileDetail((ProfileDetailResponse) res6.getData());
                } else if (res6 instanceof NetworkResult.Loading) {
                    // Loading only shows the progress bar on the fragment's view.
                    profileUpdateFragment.toggleProgressBar(profileUpdateFragment.requireView(), true);
                }
                break;
        }
    }
}
