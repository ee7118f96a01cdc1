/*
 * Opens MyOrderActivity from the account fragment when the bound view is clicked.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mm.expolive.activities.MyOrderActivity;
import com.mm.expolive.fragments.AccountFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MyOrderClickListener implements View.OnClickListener {
    public final AccountFragment fragment;

    public MyOrderClickListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View v) {
        AccountFragment this_run = this.fragment;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        // requireContext throws IllegalStateException if the fragment has been detached by the
        // time of the click.
        Context requireContext = this_run.requireContext();
        Intent intent = new Intent(requireContext, MyOrderActivity.class);
        this_run.startActivity(intent);
    }
}
