/*
 * Handles two navigation clicks, chosen by type. Type 0 treats the owner as an AccountFragment and
 * opens ProfileActivity after setting its static startTab to 1. Any other type treats the owner as
 * a ProfileFragment and opens AddressListActivity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mm.expolive.activities.AddressListActivity;
import com.mm.expolive.activities.ProfileActivity;
import com.mm.expolive.fragments.AccountFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final BaseFragment owner;

    public NavigationClickListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.owner = baseFragment;
    }

    @Override
    public final void onClick(View v) {
        // The owner's concrete class must match the type, or the cast in the chosen branch throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                AccountFragment this_run = (AccountFragment) this.owner;
                Intrinsics.checkNotNullParameter(this_run, "this$0");
                int previousTab = ProfileActivity.startTab;
                Context requireContext = this_run.requireContext();
                // startTab is static, so setting it to 1 before launch affects every later reader
                // of ProfileActivity.startTab, not only this intent.
                ProfileActivity.startTab = 1;
                Intent intent = new Intent(requireContext, ProfileActivity.class);
                this_run.startActivity(intent);
                return;
            default:
                ProfileFragment this_run2 = (ProfileFragment) this.owner;
                int i2 = ProfileFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this_run2, "this$0");
                int initialValue = AddressListActivity.INITIAL_VALUE;
                Context requireContext2 = this_run2.requireContext();
                // requireContext throws IllegalStateException if the profile fragment is detached
                // when clicked.
                Intent intent2 = new Intent(requireContext2, AddressListActivity.class);
                this_run2.startActivity(intent2);
                return;
        }
    }
}
