/*
 * Observes NetworkResult updates and routes them by kind. Kind 0 handles an address upload on the
 * new-address screen; any other kind handles live sale creation in the create-live fragment.
 * Success and NetworkError both pass their data, which may be null, to the screen's handler. The
 * address path drives its loading indicator from the result type, while the live path reads the
 * result's own isLoading flag.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.mm.expolive.activities.NewAddressActivity;
import com.mm.expolive.fragments.CreateLiveFragment;
import com.mm.expolive.network.responses.CreateLiveSaleResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.UploadAddressResponse;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkResultObserver2 implements Observer {

    public final int kind;
    public final Object target;

    public NetworkResultObserver2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object result) {
        switch (kind) {
            case 0: {
                NewAddressActivity activity = (NewAddressActivity) target;
                NetworkResult<UploadAddressResponse> networkResult = (NetworkResult<UploadAddressResponse>) result;
                if (networkResult instanceof NetworkResult.Success) {
                    // Loading is turned off after the handler runs, for both success and network
                    // error.
                    activity.handleUploadResponse(networkResult.getData());
                    activity.showLoading(false);
                } else if (networkResult instanceof NetworkResult.NetworkError) {
                    activity.handleUploadResponse(networkResult.getData());
                    activity.showLoading(false);
                } else if (networkResult instanceof NetworkResult.Loading) {
                    // Any other result type changes nothing on this path.
                    activity.showLoading(true);
                }
                return;
            }
            default: {
                CreateLiveFragment fragment = (CreateLiveFragment) target;
                NetworkResult<CreateLiveSaleResponse> networkResult = (NetworkResult<CreateLiveSaleResponse>) result;
                if (networkResult instanceof NetworkResult.Success) {
                    CreateLiveSaleResponse response = networkResult.getData();
                    // Code "1001" shows the invalid-session dialog with the response message, and
                    // the response still goes to handleCreateResult afterwards.
                    if (response != null && Intrinsics.areEqual(response.getCode(), "1001")) {
                        fragment.showInvalidSessionDialog(fragment.requireActivity(), response.getMessage().toString());
                    }
                    fragment.handleCreateResult(networkResult.getData());
                } else if (networkResult instanceof NetworkResult.NetworkError) {
                    fragment.handleCreateResult(networkResult.getData());
                }
                // A null isLoading leaves the progress bar as it is; otherwise the bar follows the
                // flag for every result type, including errors.
                Boolean isLoading = networkResult.isLoading();
                if (isLoading != null) {
                    isLoading.booleanValue();
                    fragment.toggleProgressBar(fragment.getView(), networkResult.isLoading());
                }
            }
        }
    }
}
