/*
 * One observer class serving four screens, selected by tag. Tag 0 stores a user on the
 * change-address screen and requests its address list. Tag 1 checks a reaction result on the live
 * customer screen and logs its message. Tag 2 drives the reset-password screen's response handling
 * and loading state. Any other tag fills the create-live fragment's header from the user, pushes
 * the background filter list to the view model and starts a customer-data fetch. Each branch casts
 * target to its own screen, so the tag and the target must match.
 */
package app.listeners;

import com.bumptech.glide.request.RequestOptions;

import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.binding.CreateLiveBinding;
import app.ui2.ViewUtilsKt;

import com.mm.expolive.R;
import com.mm.expolive.activities.ChangeAddressActivity;
import com.mm.expolive.activities.LiveCustomerActivity;
import com.mm.expolive.activities.ResetPasswordActivity;
import com.mm.expolive.fragments.CreateLiveFragment;
import com.mm.expolive.models.UserVO;
import com.mm.expolive.network.responses.BaseResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.SuccessResponse;
import com.mm.expolive.viewmodels.LiveSaleEventViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MultiScreenObserver implements Observer {
    public final int tag;
    public final Object target;

    public MultiScreenObserver(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        if (tag == 0) {
            ChangeAddressActivity addressActivity = (ChangeAddressActivity) target;
            UserVO it = (UserVO) value;
            int i = ChangeAddressActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(addressActivity, "this$0");
            // A null user throws here, before userVO is replaced, so the address list is only
            // requested for a real user.
            Intrinsics.checkNotNullExpressionValue(it, "it");
            addressActivity.userVO = it;
            // The request follows the assignment, so the field already holds this user when the
            // request is made.
            addressActivity.requestAddressList();
            return;
        }
        if (tag == 1) {
            LiveCustomerActivity liveActivity = (LiveCustomerActivity) target;
            NetworkResult result = (NetworkResult) value;
            Intrinsics.checkNotNullParameter(liveActivity, "this$0");
            if (result instanceof NetworkResult.Success) {
                BaseResponse data = (SuccessResponse) result.getData();
                if (data != null) {
                    String code = data.getCode();
                    if (Intrinsics.areEqual(code, "1001")) {
                        liveActivity.showInvalidSessionDialog(liveActivity, data.getMessage().toString());
                    }
                }
                // Only a non-null body is logged, under the REACTION_SUCCESS tag.
                BaseResponse reactionData = (SuccessResponse) result.getData();
                if (reactionData != null) {
                    Log.e("REACTION_SUCCESS", reactionData.getMessage());
                    return;
                }
                return;
            }
            // Network errors and loading states have no effect in this branch.
            boolean isNetworkError = result instanceof NetworkResult.NetworkError;
        } else if (tag == 2) {
            ResetPasswordActivity resetActivity = (ResetPasswordActivity) target;
            NetworkResult resetResult = (NetworkResult) value;
            String phone = ResetPasswordActivity.resetEmail;
            Intrinsics.checkNotNullParameter(resetActivity, "this$0");
            if (resetResult instanceof NetworkResult.Success) {
                BaseResponse resetData = (SuccessResponse) resetResult.getData();
                if (resetData != null) {
                    String resetCode = resetData.getCode();
                    // A 1001 code shows the dialog, and handleResetResponse still runs after it.
                    if (Intrinsics.areEqual(resetCode, "1001")) {
                        resetActivity.showInvalidSessionDialog(resetActivity, resetData.getMessage().toString());
                    }
                }
                resetActivity.handleResetResponse((SuccessResponse) resetResult.getData());
                // Success and network error both clear loading after the handler, Loading sets it,
                // and any other state is ignored.
                resetActivity.setLoading(false);
                return;
            }
            if (resetResult instanceof NetworkResult.NetworkError) {
                resetActivity.handleResetResponse((SuccessResponse) resetResult.getData());
                resetActivity.setLoading(false);
            } else if (resetResult instanceof NetworkResult.Loading) {
                resetActivity.setLoading(true);
            }
        } else {
            CreateLiveFragment fragment = (CreateLiveFragment) target;
            UserVO user = (UserVO) value;
            int flag = CreateLiveFragment.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // With a null user, the header is left unchanged and no customer fetch starts, but the
            // background filters are still pushed.
            if (user != null) {
                fragment.mUser = user;
                CreateLiveBinding createLiveBinding = fragment.mBinding;
                // mBinding must already be set when this branch runs; otherwise checkNotNull
                // throws.
                Intrinsics.checkNotNull(createLiveBinding);
                createLiveBinding.tvName.setText(user.getName());
                AppCompatImageView ivProfile = createLiveBinding.ivProfile;
                String urlPath = user.getProfileImageUrl();
                // The profile image is requested with Glide's circle-crop transform.
                RequestOptions options = RequestOptions.circleCropTransform();
                Intrinsics.checkNotNullExpressionValue(ivProfile, "ivProfile");
                ViewUtilsKt.loadImage(ivProfile, urlPath, R.drawable.ic_account_active, options);
            }
            LiveSaleEventViewModel viewModel = fragment.getViewModel();
            ArrayList backgroundList = fragment.mBackgroundFilters;
            Intrinsics.checkNotNullParameter(backgroundList, "backgroundImageList");
            // setValue must be called on the main thread, which holds here because LiveData
            // delivers observer callbacks on that thread.
            viewModel.getBackgroundFilters().setValue(backgroundList);
            if (user != null) {
                // The numeric customer id is converted to a string and sent together with the
                // session id.
                fragment.getViewModel().fetchCustomerData(String.valueOf(user.getCustomerId()), user.getSessionId());
            }
        }
    }
}
