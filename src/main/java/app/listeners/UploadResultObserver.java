/*
 * Applies network results for two create flows, chosen by caseIndex. Index 0 saves a new address
 * on NewAddressActivity, and any other index creates a live sale from CreateLiveFragment. Success
 * and NetworkError results both reach the screen's handler, and a "1001" code on Success also
 * opens showInvalidSessionDialog first.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.mm.expolive.activities.NewAddressActivity;
import com.mm.expolive.fragments.CreateLiveFragment;
import com.mm.expolive.network.responses.CreateLiveSaleResponse;
import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.UploadAddressResponse;

public final class UploadResultObserver implements Observer<Object> {
    public final int caseIndex;
    public final Object owner;

    public UploadResultObserver(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                NewAddressActivity this$0 = (NewAddressActivity) this.owner;
                NetworkResult networkResult = (NetworkResult) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (networkResult instanceof NetworkResult.Success) {
                    UploadAddressResponse response = (UploadAddressResponse) networkResult.getData();
                    if (response != null && Intrinsics.areEqual(response.getCode(), "1001")) {
                        this$0.showInvalidSessionDialog(this$0, response.getMessage().toString());
                    }
                    // handleUploadResponse runs whether or not the dialog opened, and loading is
                    // switched off only after the handler returns.
                    this$0.handleUploadResponse((UploadAddressResponse) networkResult.getData());
                    this$0.showLoading(false);
                    return;
                } else if (networkResult instanceof NetworkResult.NetworkError) {
                    this$0.handleUploadResponse((UploadAddressResponse) networkResult.getData());
                    this$0.showLoading(false);
                    return;
                } else if (networkResult instanceof NetworkResult.Loading) {
                    // Loading switches the loading view on; any other result type is ignored.
                    this$0.showLoading(true);
                    return;
                } else {
                    return;
                }
            default:
                CreateLiveFragment this$02 = (CreateLiveFragment) this.owner;
                NetworkResult networkResult2 = (NetworkResult) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (networkResult2 instanceof NetworkResult.Success) {
                    CreateLiveSaleResponse response2 = (CreateLiveSaleResponse) networkResult2.getData();
                    if (response2 != null && Intrinsics.areEqual(response2.getCode(), "1001")) {
                        // The dialog takes the hosting activity from requireActivity, which throws
                        // IllegalStateException if the fragment is not attached.
                        this$02.showInvalidSessionDialog(this$02.requireActivity(), response2.getMessage().toString());
                    }
                    this$02.handleCreateResponse((CreateLiveSaleResponse) networkResult2.getData());
                } else if (networkResult2 instanceof NetworkResult.NetworkError) {
                    this$02.handleCreateResponse((CreateLiveSaleResponse) networkResult2.getData());
                }
                // This runs for every result type. A non-null isLoading drives toggleProgressBar
                // on the fragment's root view.
                Boolean isLoading = networkResult2.isLoading();
                if (isLoading != null) {
                    isLoading.booleanValue();
                    boolean isLoadingB = networkResult2.isLoading();
                    View view = this$02.getView();
                    // If getView returns null, before the view is created or after it is
                    // destroyed, UninitializedPropertyAccessException for mView is thrown instead
                    // of the update being skipped. Values must therefore only arrive while the
                    // view exists.
                    if (view != null) {
                        this$02.toggleProgressBar(view, isLoadingB);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mView");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }
}
