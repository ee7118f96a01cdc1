/*
 * LiveData observer for three screens, chosen by its type code. Type 0 stores the emitted user on
 * a LiveSaleOrderDetailActivity. Type 1 handles order list results for an OrderLiveActivity. Any
 * other type takes live sale preload results for an ExploreLiveFragment and pushes the product
 * category list into the fragment's view model. The network branches share one order: on Success a
 * "1001" response code opens the invalid session dialog before processing goes on, NetworkError
 * data is processed the same way, and a non-null loading flag then toggles the progress indicator.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import android.view.View;


import com.mm.expolive.activities.LiveSaleOrderDetailActivity;
import com.mm.expolive.activities.OrderLiveActivity;
import com.mm.expolive.models.CategoryVO;
import com.mm.expolive.models.LiveSalePreloadVO;
import com.mm.expolive.models.UserVO;
import com.mm.expolive.network.responses.LiveEventOrderListResponse;
import com.mm.expolive.network.responses.LiveSalePreloadResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.viewmodels.LiveSaleEventViewModel;

import app.ui.ExploreLiveFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PreloadResultObserver implements Observer<Object> {
    /**
     * The value is 0, 1 or any other; target and the emitted object must match the casts of the
     * chosen branch, or ClassCastException is thrown.
     */
    public final int type;
    public final Object target;

    public PreloadResultObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                LiveSaleOrderDetailActivity liveSaleOrderDetailActivity = (LiveSaleOrderDetailActivity) this.target;
                UserVO userVO = (UserVO) obj;
                boolean active = LiveSaleOrderDetailActivity.sActive;

                Intrinsics.checkNotNullParameter(liveSaleOrderDetailActivity, "this$0");
                // Only the field changes and nothing is redrawn here, so later reads of user on
                // the activity see this value.
                liveSaleOrderDetailActivity.user = userVO;
                return;
            case 1:
                OrderLiveActivity orderLiveActivity = (OrderLiveActivity) this.target;
                NetworkResult networkResult = (NetworkResult) obj;
                int defaultValue = OrderLiveActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(orderLiveActivity, "this$0");
                if (networkResult instanceof NetworkResult.Success) {
                    LiveEventOrderListResponse liveEventOrderListResponse = (LiveEventOrderListResponse) networkResult.getData();
                    if (liveEventOrderListResponse != null && Intrinsics.areEqual(liveEventOrderListResponse.getCode(), "1001")) {
                        orderLiveActivity.showInvalidSessionDialog(orderLiveActivity, liveEventOrderListResponse.getMessage().toString());
                    }
                    // This runs even after the invalid session dialog opens, with the same
                    // response, which may be null.
                    orderLiveActivity.handleOrderListResponse((LiveEventOrderListResponse) networkResult.getData());
                } else if (networkResult instanceof NetworkResult.NetworkError) {
                    orderLiveActivity.handleOrderListResponse((LiveEventOrderListResponse) networkResult.getData());
                }
                // Reached for Success, NetworkError and any other result type; a null loading flag
                // leaves the progress state unchanged.
                Boolean isLoading = networkResult.isLoading();
                if (isLoading != null) {
                    orderLiveActivity.setProgressVisible(isLoading);
                    return;
                }
                return;
            default:
                ExploreLiveFragment exploreLiveFragment = (ExploreLiveFragment) this.target;
                NetworkResult networkResult2 = (NetworkResult) obj;
                int initialFlag = ExploreLiveFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(exploreLiveFragment, "this$0");
                if (networkResult2 instanceof NetworkResult.Success) {
                    LiveSalePreloadResponse liveSalePreloadResponse = (LiveSalePreloadResponse) networkResult2.getData();
                    if (liveSalePreloadResponse != null && Intrinsics.areEqual(liveSalePreloadResponse.getCode(), "1001")) {
                        exploreLiveFragment.showInvalidSessionDialog(exploreLiveFragment.requireActivity(), liveSalePreloadResponse.getMessage().toString());
                    }
                    // The data is read again so that the category update does not depend on the
                    // session check above; a null response or null inner data skips the update.
                    LiveSalePreloadResponse liveSalePreloadResponse2 = (LiveSalePreloadResponse) networkResult2.getData();
                    if (liveSalePreloadResponse2 != null) {
                        LiveSalePreloadVO liveSalePreloadVO = (LiveSalePreloadVO) liveSalePreloadResponse2.getData();
                        if (liveSalePreloadVO != null) {

                            LiveSaleEventViewModel viewModel = exploreLiveFragment.getViewModel();
                            List<CategoryVO> productCategoryList = liveSalePreloadVO.getProductCategoryList();
                            // productCategoryList must be non-null, or checkNotNullParameter
                            // throws before the view model is touched.
                            Intrinsics.checkNotNullParameter(productCategoryList, "categories");

                            // setValue is used instead of postValue, so this must run on the main
                            // thread, where LiveData observers are called.
                            viewModel.getCategories().setValue(productCategoryList);
                        }
                    }
                } else if (networkResult2 instanceof NetworkResult.NetworkError) {
                    // A NetworkError that still carries preload data updates the categories
                    // exactly as a Success does, but without the session code check.
                    LiveSalePreloadResponse liveSalePreloadResponse3 = (LiveSalePreloadResponse) networkResult2.getData();
                    if (liveSalePreloadResponse3 != null) {
                        LiveSalePreloadVO liveSalePreloadVO2 = (LiveSalePreloadVO) liveSalePreloadResponse3.getData();
                        if (liveSalePreloadVO2 != null) {

                            LiveSaleEventViewModel viewModel2 = exploreLiveFragment.getViewModel();
                            List<CategoryVO> productCategoryList2 = liveSalePreloadVO2.getProductCategoryList();
                            Intrinsics.checkNotNullParameter(productCategoryList2, "categories");
                            viewModel2.getCategories().setValue(productCategoryList2);
                        }
                    }
                }
                Boolean isLoading2 = networkResult2.isLoading();
                if (isLoading2 != null) {
                    boolean booleanValue = isLoading2.booleanValue();
                    // getView() is null before the fragment's view is created and after it is
                    // destroyed; in that case the observer throws instead of toggling the bar.
                    View view = exploreLiveFragment.getView();
                    if (view != null) {
                        exploreLiveFragment.toggleProgressBar(view, booleanValue);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mView");
                        throw null;
                    }
                }
                return;
        }
    }
}
