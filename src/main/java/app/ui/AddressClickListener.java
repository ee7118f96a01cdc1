/*
 * Opens AddressListActivity from the account fragment when the bound view is clicked.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mm.expolive.activities.AddressListActivity;
import com.mm.expolive.fragments.AccountFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AddressClickListener implements View.OnClickListener {
    public final AccountFragment fragment;

    public AddressClickListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View view) {
        AccountFragment this_run = this.fragment;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        int initialValue = AddressListActivity.INITIAL_VALUE;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        Context requireContext = this_run.requireContext();
        Intent intent = new Intent(requireContext, AddressListActivity.class);
        this_run.startActivity(intent);
    }
}
