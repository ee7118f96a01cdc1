/*
 * Handles a click on the live seller screen by posting a MicToggleRunnable, built from the
 * activity and its binding, to the UI thread.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.binding.LiveSellerBinding;

import com.mm.expolive.activities.LiveSellerActivity;

public final class SellerActionClickListener implements View.OnClickListener {
    public final LiveSellerActivity seller;
    public final LiveSellerBinding binding;

    public SellerActionClickListener(LiveSellerActivity seller, LiveSellerBinding binding) {
        this.seller = seller;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        LiveSellerActivity seller = this.seller;
        LiveSellerBinding binding = this.binding;
        int i = LiveSellerActivity.DEFAULT_EVENT_ID;
        Intrinsics.checkNotNullParameter(seller, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        // runOnUiThread runs the runnable at once when called on the UI thread, as click callbacks
        // are, and queues it otherwise.
        seller.runOnUiThread(new MicToggleRunnable(seller, binding));
    }
}
