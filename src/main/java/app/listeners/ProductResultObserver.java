/*
 * Observer shared by three screens, where kind chooses how each emitted value is handled. Kind 0
 * takes delete results for the product screen. Kind 1 stores a start-time string on the schedule
 * dialog. Any other kind takes live sale preload results, pushes the category list into the
 * fragment's view model and fetches live events. Both result branches follow one pattern: a
 * Success carrying code "1001" first shows the invalid session dialog, Success and NetworkError
 * both pass their data on, and a non-null isLoading drives the progress indicator.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;


import app.dialog.ScheduleLiveDialog;
import app.ui.LiveSaleEventsFragment;

import com.mm.expolive.activities.ProductActivity;
import com.mm.expolive.models.CategoryVO;
import com.mm.expolive.models.LiveSalePreloadVO;
import com.mm.expolive.network.responses.LiveSalePreloadResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.SuccessResponse;
import com.mm.expolive.viewmodels.LiveSaleEventViewModel;

import java.util.List;

public final class ProductResultObserver implements Observer<Object> {
    /**
     * 0 is a delete result for ProductActivity, 1 is a start time for ScheduleLiveDialog, and any
     * other value is a preload result for LiveSaleEventsFragment.
     */
    public final int kind;
    /**
     * Cast on every change to the type kind expects. A mismatch throws ClassCastException.
     */
    public final Object target;

    public ProductResultObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Scratch variable for the "1001" code checks in both NetworkResult branches.
        String code;
        switch (kind) {
            case 0: {
                ProductActivity productActivity = (ProductActivity) target;
                NetworkResult networkResult = (NetworkResult) obj;
                int i = ProductActivity.NO_ID;
                Intrinsics.checkNotNullParameter(productActivity, "this$0");
                if (networkResult instanceof NetworkResult.Success) {
                    SuccessResponse successResponse = (SuccessResponse) networkResult.getData();
                    // Code "1001" opens the invalid session dialog, but handling does not stop:
                    // onDeleteResponse still runs with the same response.
                    if (successResponse != null && (code = successResponse.getCode()) != null && Intrinsics.areEqual(code, "1001")) {
                        productActivity.showInvalidSessionDialog(productActivity, successResponse.getMessage().toString());
                    }
                    productActivity.onDeleteResponse((SuccessResponse) networkResult.getData());
                } else if (networkResult instanceof NetworkResult.NetworkError) {
                    // A NetworkError's data can be null and is passed on without the session
                    // check.
                    productActivity.onDeleteResponse((SuccessResponse) networkResult.getData());
                }
                // Loading state is applied after every result type. A null isLoading leaves the
                // progress indicator as it is.
                Boolean isLoading = networkResult.isLoading();
                if (isLoading != null) {
                    productActivity.setProgressVisible(isLoading.booleanValue());
                    break;
                }
                break;
            }
            case 1: {
                ScheduleLiveDialog scheduleLiveDialog = (ScheduleLiveDialog) target;
                String str = (String) obj;
                int i2 = ScheduleLiveDialog.NO_VALUE;
                Intrinsics.checkNotNullParameter(scheduleLiveDialog, "this$0");
                // The observed string is stored as it is, including null.
                scheduleLiveDialog.startTime = str;
                break;
            }
            default: {
                LiveSaleEventsFragment liveSaleEventsFragment = (LiveSaleEventsFragment) target;
                NetworkResult networkResult2 = (NetworkResult) obj;
                Intrinsics.checkNotNullParameter(liveSaleEventsFragment, "this$0");
                if (networkResult2 instanceof NetworkResult.Success) {
                    LiveSalePreloadResponse liveSalePreloadResponse = (LiveSalePreloadResponse) networkResult2.getData();
                    if (liveSalePreloadResponse != null && (code = liveSalePreloadResponse.getCode()) != null && Intrinsics.areEqual(code, "1001")) {
                        liveSaleEventsFragment.showInvalidSessionDialog(liveSaleEventsFragment.requireActivity(), liveSalePreloadResponse.getMessage().toString());
                    }
                    LiveSalePreloadResponse liveSalePreloadResponse2 = (LiveSalePreloadResponse) networkResult2.getData();
                    // Categories are set and events fetched only when both the response and its
                    // data are non-null. Otherwise nothing is loaded.
                    if (liveSalePreloadResponse2 != null) {
                        LiveSalePreloadVO liveSalePreloadVO = (LiveSalePreloadVO) liveSalePreloadResponse2.getData();
                        if (liveSalePreloadVO != null) {
                            LiveSaleEventViewModel viewModel = liveSaleEventsFragment.getViewModel();
                            List<CategoryVO> productCategoryList = liveSalePreloadVO.getProductCategoryList();
                            Intrinsics.checkNotNullParameter(productCategoryList, "categories");
                            // The categories value is set before fetchLiveEvents is called.
                            viewModel.getCategories().setValue(productCategoryList);
                            liveSaleEventsFragment.fetchLiveEvents();
                        }
                    }
                } else if (networkResult2 instanceof NetworkResult.NetworkError) {
                    LiveSalePreloadResponse liveSalePreloadResponse3 = (LiveSalePreloadResponse) networkResult2.getData();
                    if (liveSalePreloadResponse3 != null) {
                        LiveSalePreloadVO liveSalePreloadVO2 = (LiveSalePreloadVO) liveSalePreloadResponse3.getData();
                        if (liveSalePreloadVO2 != null) {
                            LiveSaleEventViewModel viewModel2 = liveSaleEventsFragment.getViewModel();
                            List<CategoryVO> productCategoryList2 = liveSalePreloadVO2.getProductCategoryList();
                            Intrinsics.checkNotNullParameter(productCategoryList2, "categories");
                            viewModel2.getCategories().setValue(productCategoryList2);
                            liveSaleEventsFragment.fetchLiveEvents();
                        }
                    }
                }
                Boolean isLoading2 = networkResult2.isLoading();
                if (isLoading2 != null) {
                    boolean booleanValue = isLoading2.booleanValue();
                    View view = liveSaleEventsFragment.rootView;
                    // rootView must already be set. If it is not, the exception thrown names
                    // "mView".
                    if (view != null) {
                        liveSaleEventsFragment.toggleProgressBar(view, booleanValue);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mView");
                        throw null;
                    }
                }
                break;
            }
        }
    }
}
