/*
 * Dispatches LiveData updates for three screens, chosen by type. Type 0 hands a user to the live
 * customer screen. Type 1 passes city-list results to the profile screen. Any other value handles
 * report-problem preload results, including the session check and a progress indicator inside that
 * screen's root layout. host must be the screen its branch casts to, or the cast throws.
 */
package app.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.binding.ReportProblemBinding;

import com.mm.expolive.activities.LiveCustomerActivity;
import com.mm.expolive.activities.MyProfileActivity;
import com.mm.expolive.activities.ReportProblemActivity;
import com.mm.expolive.models.UserVO;
import com.mm.expolive.network.responses.BaseResponse;
import com.mm.expolive.network.responses.CityListResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.ReportPreloadResponse;


import kotlin.jvm.internal.Intrinsics;

public final class ProfileScreenObserver implements Observer {
    public final int type;
    public final BaseActivity host;

    public ProfileScreenObserver(BaseActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                LiveCustomerActivity liveActivity = (LiveCustomerActivity) this.host;
                UserVO it = (UserVO) value;
                Intrinsics.checkNotNullParameter(liveActivity, "this$0");
                // The user is passed on as it is; null is not filtered here.
                liveActivity.setUser(it);
                return;
            case 1:
                MyProfileActivity profileActivity = (MyProfileActivity) this.host;
                NetworkResult result = (NetworkResult) value;
                int i = MyProfileActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                // Success and network error both hand their possibly null data to onCitiesLoaded;
                // unlike the other branches, no 1001 session check runs here.
                if (result instanceof NetworkResult.Success) {
                    profileActivity.onCitiesLoaded((CityListResponse) result.getData());
                    return;
                } else if (result instanceof NetworkResult.NetworkError) {
                    profileActivity.onCitiesLoaded((CityListResponse) result.getData());
                    return;
                } else {
                    // Loading and any other state change nothing on the profile screen.
                    boolean isLoadingState = result instanceof NetworkResult.Loading;
                    return;
                }
            default:
                ReportProblemActivity reportActivity = (ReportProblemActivity) this.host;
                NetworkResult reportResult = (NetworkResult) value;
                int index = ReportProblemActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(reportActivity, "this$0");
                if (reportResult instanceof NetworkResult.Success) {
                    BaseResponse response = (ReportPreloadResponse) reportResult.getData();
                    if (response != null) {
                        String code = response.getCode();
                        // A 1001 code shows the invalid-session dialog, and the preload handler
                        // still runs afterwards.
                        if (Intrinsics.areEqual(code, "1001")) {
                            reportActivity.showInvalidSessionDialog(reportActivity, response.getMessage().toString());
                        }
                    }
                    reportActivity.handlePreloadResponse((ReportPreloadResponse) reportResult.getData());
                } else if (reportResult instanceof NetworkResult.NetworkError) {
                    reportActivity.handlePreloadResponse((ReportPreloadResponse) reportResult.getData());
                }
                // Progress follows isLoading for every result; a null flag leaves it unchanged.
                Boolean isLoading = reportResult.isLoading();
                if (isLoading != null) {
                    boolean loading = isLoading.booleanValue();
                    ReportProblemBinding reportProblemBinding = reportActivity.binding;
                    // If binding has not been set, the observer throws instead of skipping, so
                    // results must only arrive after the binding exists.
                    if (reportProblemBinding != null) {
                        ConstraintLayout constraintLayout = reportProblemBinding.rootView;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                        // The indicator is placed within the binding's root ConstraintLayout.
                        reportActivity.setProgressVisibleIn(constraintLayout, loading);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
        }
    }
}
