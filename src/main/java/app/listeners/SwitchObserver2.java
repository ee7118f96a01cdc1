/*
 * LiveData observer for three screens, chosen by the kind code given at construction. Kind 0
 * routes notification-list results into NotificationListActivity and sets the progress indicator
 * from the result type. Kind 1 puts an emitted category list into CreateLiveFragment's adapter.
 * Any other kind reacts to a UserVO emission by launching a seller-profile detail fetch in
 * SellerProfileUpdateFragment's view-model scope. The emitted value must have the type its kind
 * casts to.
 */
package app.listeners;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.adapters.BaseListAdapter;
import app.coroutines.SellerProfileDetailFetchKt;
import app.ui.SellerProfileUpdateFragment;
import com.mm.expolive.activities.NotificationListActivity;
import com.mm.expolive.fragments.CreateLiveFragment;
import com.mm.expolive.models.UserVO;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.NotificationListResponse;
import com.mm.expolive.viewmodels.SellerProfileUpdateViewModel;

import java.util.List;

public final class SwitchObserver2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public SwitchObserver2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                NotificationListActivity activity = (NotificationListActivity) target;
                NetworkResult<NotificationListResponse> result = (NetworkResult<NotificationListResponse>) value;
                int REMOVED_FLAG = NotificationListActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result instanceof NetworkResult.Success) {
                    NotificationListResponse notificationListResponse = result.getData();
                    // Code "1001" shows the invalid-session dialog. The list handler still runs
                    // and progress is hidden before returning.
                    if (notificationListResponse != null && Intrinsics.areEqual(notificationListResponse.getCode(), "1001"))
                        activity.showInvalidSessionDialog(activity, notificationListResponse.getMessage().toString());
                    activity.handleNotificationList(result.getData());
                    activity.setProgressVisible(false);
                    return;
                }
                if (result instanceof NetworkResult.NetworkError) {
                    // Error results pass their data to the same handler and also hide progress.
                    activity.handleNotificationList(result.getData());
                    activity.setProgressVisible(false);
                } else if (result instanceof NetworkResult.Loading)
                    activity.setProgressVisible(true);
                return;
            }
            case 1: {
                CreateLiveFragment fragment = (CreateLiveFragment) target;
                List data = (List) value;
                int DEFAULT_ID = CreateLiveFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null list leaves the adapter's current items unchanged.
                if (data != null) {
                    BaseListAdapter adapter = fragment.mCategoryAdapter;
                    // mCategoryAdapter is late-initialized. A non-null list arriving before it is
                    // set throws under that name.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCategoryAdapter");
                        throw null;
                    }
                    // TypeIntrinsics.asMutableList casts the raw List to a mutable list so it can
                    // be passed to setItems.
                    adapter.setItems(kotlin.jvm.internal.TypeIntrinsics.asMutableList(data));
                }
                return;
            }
        }
        // Any kind other than 0 or 1 ends here. The cast requires a SellerProfileUpdateFragment
        // target and a UserVO value.
        SellerProfileUpdateFragment fragment = (SellerProfileUpdateFragment) target;
        UserVO userVO = (UserVO) value;
        int REMOVED_FLAG = SellerProfileUpdateFragment.DEFAULT_MESSAGE_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SellerProfileUpdateViewModel viewModel = fragment.getViewModel();
        // Each emission launches another SellerProfileDetailFetch in the view model's scope. The
        // fetch is given only the view model, so it is tied to the view model's lifetime rather
        // than the fragment's view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SellerProfileDetailFetchKt.SellerProfileDetailFetch(viewModel, continuation));
    }
}
