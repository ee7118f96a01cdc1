/*
 * Handles a click by selecting upload slot 5 on the seller profile update fragment and then
 * opening its image picker, the same order ClickListener's default branch uses for slot 1.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListener2 implements View.OnClickListener {

    public final SellerProfileUpdateFragment fragment;


    @Override
    public final void onClick(View view) {

        SellerProfileUpdateFragment sellerProfileUpdateFragment = this.fragment;
        int i10 = SellerProfileUpdateFragment.DEFAULT_MESSAGE_CODE;
        Intrinsics.checkNotNullParameter(sellerProfileUpdateFragment, "this$0");
        sellerProfileUpdateFragment.setUploadSlot(5);
        sellerProfileUpdateFragment.openImagePicker();

    }


    public ClickListener2(SellerProfileUpdateFragment sellerProfileUpdateFragment) {

        this.fragment = sellerProfileUpdateFragment;

    }


}
