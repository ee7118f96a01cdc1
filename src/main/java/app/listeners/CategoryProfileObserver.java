/*
 * Serves two LiveData observers, chosen by tag. With tag 0, the value is a user: its customer id
 * is stored on the create-product screen and used to launch a category fetch in the view model's
 * scope. With any other tag, the target is the profile fragment and the value is a network result
 * that drives its progress bar, the invalid-session dialog and the rendering of the profile
 * detail. Each branch casts target directly, so the tag and the target's runtime type must match.
 */
package app.listeners;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.GetCategoriesContinuationKt;
import app.ui.ProfileFragment;

import com.mm.expolive.activities.CreateProductActivity;
import com.mm.expolive.models.UserVO;
import com.mm.expolive.network.requests.GetCategoryRequest;
import com.mm.expolive.network.responses.BaseResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.ProfileDetailResponse;
import com.mm.expolive.viewmodels.CreateProductViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryProfileObserver implements Observer {
    public final int tag;
    public final Object target;

    public CategoryProfileObserver(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        if (tag == 0) {
            CreateProductActivity it = (CreateProductActivity) target;
            int i = CreateProductActivity.ZERO;
            Intrinsics.checkNotNullParameter(it, "this$0");
            // The request below is built from this stored field rather than from the value
            // directly, so both always carry the same id.
            it.unusedLong = ((UserVO) value).getCustomerId();
            CreateProductViewModel viewModel = it.getViewModel();
            GetCategoryRequest request = new GetCategoryRequest(it.unusedLong);
            // The fetch runs as a coroutine in the view model's scope, so it is cancelled with the
            // view model rather than with the activity; launch returns at once without waiting for
            // the result.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GetCategoriesContinuationKt.getCategoriesContinuation(viewModel, request, continuation));
            return;
        }
        ProfileFragment fragment = (ProfileFragment) target;
        NetworkResult result = (NetworkResult) value;
        int i = ProfileFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof NetworkResult.Success) {
            BaseResponse response = (ProfileDetailResponse) result.getData();
            if (response != null) {
                String code = response.getCode();
                // A 1001 code shows the dialog, but control still falls through, so the progress
                // bar is hidden and the profile detail is handled as well.
                if (Intrinsics.areEqual(code, "1001")) {
                    fragment.showInvalidSessionDialog(fragment.requireActivity(), response.getMessage().toString());
                }
            }
            // On success, the bar is hidden before the possibly null data reaches
            // handleProfileDetail.
            fragment.toggleProgressBar(fragment.getRootView(), false);
            fragment.handleProfileDetail((ProfileDetailResponse) result.getData());
        } else if (result instanceof NetworkResult.NetworkError) {
            // A network error passes its data, which may be null, to the same handler and then
            // hides the bar, which is the reverse order of the success path.
            fragment.handleProfileDetail((ProfileDetailResponse) result.getData());
            fragment.toggleProgressBar(fragment.getRootView(), false);
        } else if (result instanceof NetworkResult.Loading) {
            fragment.toggleProgressBar(fragment.getRootView(), true);
        }
    }
}
