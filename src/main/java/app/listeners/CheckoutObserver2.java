/*
 * LiveData observer that dispatches on the kind given at construction and casts its target to
 * match. Kind 0 loads a non-null list into CheckoutActivity's payment adapter. Kind 1 only
 * null-checks a CurrentOrderFragment. Any other kind reads a NetworkResult for
 * UpcomingEventsFragment: success or network-error data goes to handleUpcomingDetail, and the
 * loading flag drives the fragment's progress bar.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import android.view.View;


import app.adapters.BaseListAdapter;
import app.ui.CurrentOrderFragment;
import app.ui.UpcomingEventsFragment;
import com.mm.expolive.activities.CheckoutActivity;
import com.mm.expolive.models.UserVO;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.UpcomingDetailResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class CheckoutObserver2 implements Observer<Object> {
    public final int value;
    public final Object value2;

    public CheckoutObserver2(int kind, Object target) {
        this.value = kind;
        this.value2 = target;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.value) {
            case 0:
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.value2;
                List list = (List) data;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                // A null list is ignored, so the adapter keeps its current items; a non-null list
                // replaces them through setItems, which receives it viewed as a mutable list.
                if (list != null) {
                    BaseListAdapter baseListAdapter = checkoutActivity.mPaymentAdapter;
                    if (baseListAdapter != null) {
                        baseListAdapter.setItems(kotlin.jvm.internal.TypeIntrinsics.asMutableList(list));
                        return;
                    } else {
                        // mPaymentAdapter is late-initialized, so an update arriving before it is
                        // assigned throws instead of being dropped.
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentAdapter");
                        throw null;
                    }
                } else {
                    return;
                }
            case 1:
                CurrentOrderFragment currentOrderFragment = (CurrentOrderFragment) this.value2;
                UserVO userVO = (UserVO) data;
                Intrinsics.checkNotNullParameter(currentOrderFragment, "this$0");
                return;
            default:
                UpcomingEventsFragment upcomingEventsFragment = (UpcomingEventsFragment) this.value2;
                NetworkResult networkResult = (NetworkResult) data;
                Intrinsics.checkNotNullParameter(upcomingEventsFragment, "this$0");
                if (networkResult instanceof NetworkResult.Success) {
                    UpcomingDetailResponse upcomingDetailResponse = (UpcomingDetailResponse) networkResult.getData();
                    // A response code of "1001" opens the invalid-session dialog with the response
                    // message, and the same data is still handed to handleUpcomingDetail right
                    // after; getMessage() must be non-null in that case for toString to succeed.
                    if (upcomingDetailResponse != null && Intrinsics.areEqual(upcomingDetailResponse.getCode(), "1001")) {
                        upcomingEventsFragment.showInvalidSessionDialog(upcomingEventsFragment.requireActivity(), upcomingDetailResponse.getMessage().toString());
                    }
                    upcomingEventsFragment.handleUpcomingDetail((UpcomingDetailResponse) networkResult.getData());
                } else if (networkResult instanceof NetworkResult.NetworkError) {
                    upcomingEventsFragment.handleUpcomingDetail((UpcomingDetailResponse) networkResult.getData());
                }
                // A null loading flag leaves the progress bar as it is; a non-null one requires
                // rootView to be set, or the exception names mView.
                Boolean isLoading = networkResult.isLoading();
                if (isLoading != null) {
                    isLoading.booleanValue();
                    Boolean isLoading2 = networkResult.isLoading();
                    Intrinsics.checkNotNull(isLoading2);
                    boolean booleanValue = isLoading2.booleanValue();
                    View view = upcomingEventsFragment.rootView;
                    if (view != null) {
                        upcomingEventsFragment.toggleProgressBar(view, booleanValue);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                    throw null;
                }
                return;
        }
    }
}
