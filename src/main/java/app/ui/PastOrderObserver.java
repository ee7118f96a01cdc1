/*
 * Feeds past-order network results from LiveData into a PastOrderFragment. On success it can first
 * raise the fragment's invalid-session dialog, and then hands the data to handlePastOrders.
 * Network errors also reach handlePastOrders, and loading results are ignored.
 */
package app.ui;

import com.mm.expolive.network.responses.NetworkResult;
import com.mm.expolive.network.responses.PastOrderResponse;

import kotlin.jvm.internal.Intrinsics;

public final class PastOrderObserver implements androidx.lifecycle.Observer {
    public final PastOrderFragment owner;

    public PastOrderObserver(PastOrderFragment pastOrderFragment) {
        this.owner = pastOrderFragment;
    }

    @Override
    public final void onChanged(Object it) {
        PastOrderFragment this_run = this.owner;
        NetworkResult it2 = (NetworkResult) it;
        int i = PastOrderFragment.DEFAULT_PAGE;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        if (it2 instanceof NetworkResult.Success) {
            PastOrderResponse pastOrderResponse = (PastOrderResponse) it2.getData();
            // The dialog appears only when the data is non-null and its code equals "1001". The
            // data still goes to handlePastOrders after the dialog is shown.
            if (pastOrderResponse != null && Intrinsics.areEqual(pastOrderResponse.getCode(), "1001")) {
                this_run.showInvalidSessionDialog(this_run.requireActivity(), pastOrderResponse.getMessage().toString());
            }
            this_run.handlePastOrders((PastOrderResponse) it2.getData());
            return;
        }
        // A NetworkError result also passes its data to handlePastOrders, so the fragment handles
        // failures through the same path as success.
        if (it2 instanceof NetworkResult.NetworkError) {
            this_run.handlePastOrders((PastOrderResponse) it2.getData());
            return;
        }
        // Loading and any other result type leave the fragment unchanged.
        boolean z = it2 instanceof NetworkResult.Loading;
    }
}
