/*
 * Observes NetworkResult updates and routes them by kind to one of four targets: address deletion,
 * customer search, registration data validation, or, for any other kind, the base fragment's
 * logout handling. In the first three, a successful response with code "1001" shows the
 * invalid-session dialog and is still handed to the screen's handler. Network errors pass their
 * data, which may be null, to the same handler.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.ui.BaseFragment;
import com.mm.expolive.activities.AddressListActivity;
import com.mm.expolive.activities.HomeSearchActivity;
import com.mm.expolive.activities.RegisterActivity;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.SearchCustomerResponse;
import com.mm.expolive.network.responses.SuccessResponse;
import com.mm.expolive.network.responses.ValidDataResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseObserver2 implements Observer {

    public final int kind;
    /**
     * Cast per kind: AddressListActivity for 0, HomeSearchActivity for 1, RegisterActivity for 2,
     * BaseFragment otherwise.
     */
    public final Object target;

    public ResponseObserver2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object response) {
        switch (kind) {
            case 0: {
                AddressListActivity activity = (AddressListActivity) target;
                NetworkResult<SuccessResponse> result = (NetworkResult<SuccessResponse>) response;
                if (result instanceof NetworkResult.Success) {
                    SuccessResponse data = result.getData();
                    if (data != null && Intrinsics.areEqual(data.getCode(), "1001")) {
                        activity.showInvalidSessionDialog(activity, data.getMessage().toString());
                    }
                    activity.handleDeleteResponse(result.getData());
                } else if (result instanceof NetworkResult.NetworkError) {
                    activity.handleDeleteResponse(result.getData());
                }
                // Progress follows the result's isLoading flag whatever the result type; a null
                // flag leaves it unchanged.
                Boolean isLoading = result.isLoading();
                if (isLoading != null) {
                    activity.setProgressVisible(isLoading);
                }
                return;
            }
            case 1: {
                HomeSearchActivity activity = (HomeSearchActivity) target;
                NetworkResult<SearchCustomerResponse> result = (NetworkResult<SearchCustomerResponse>) response;
                // The search path never changes a loading indicator.
                if (result instanceof NetworkResult.Success) {
                    SearchCustomerResponse data = result.getData();
                    if (data != null && Intrinsics.areEqual(data.getCode(), "1001")) {
                        activity.showInvalidSessionDialog(activity, data.getMessage().toString());
                    }
                    activity.handleSearchResponse(result.getData());
                } else if (result instanceof NetworkResult.NetworkError) {
                    activity.handleSearchResponse(result.getData());
                }
                return;
            }
            case 2: {
                RegisterActivity activity = (RegisterActivity) target;
                NetworkResult<ValidDataResponse> result = (NetworkResult<ValidDataResponse>) response;
                if (result instanceof NetworkResult.Success) {
                    ValidDataResponse data = result.getData();
                    if (data != null && Intrinsics.areEqual(data.getCode(), "1001")) {
                        activity.showInvalidSessionDialog(activity, data.getMessage().toString());
                    }
                    activity.handleValidDataResponse(result.getData());
                    // Loading is switched off after handling both success and network error, and
                    // switched on only for a Loading result.
                    activity.setLoading(false);
                } else if (result instanceof NetworkResult.NetworkError) {
                    activity.handleValidDataResponse(result.getData());
                    activity.setLoading(false);
                } else if (result instanceof NetworkResult.Loading) {
                    activity.setLoading(true);
                }
                return;
            }
            default:
                // Delegated to a static helper on BaseFragment, with the fragment and the raw
                // result.
                BaseFragment.onLogoutResult((BaseFragment) target, (NetworkResult) response);
                return;
        }
    }
}
