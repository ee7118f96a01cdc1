/*
 * Handles a compound button becoming checked by recording selection id 1 on the seller profile
 * update fragment and updating the warehouse location label and input in the filter form.
 * Unchecking does nothing here, so changing those views back is left to another listener, such as
 * CheckedListener2, which records id 2.
 */
package app.ui;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.FilterFormBinding;
import app.ui2.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final FilterFormBinding binding;

    public final SellerProfileUpdateFragment fragment;


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {

        SellerProfileUpdateFragment sellerProfileUpdateFragment = this.fragment;

        FilterFormBinding filterFormBinding = this.binding;

        int i10 = SellerProfileUpdateFragment.DEFAULT_MESSAGE_CODE;

        Intrinsics.checkNotNullParameter(sellerProfileUpdateFragment, "this$0");

        Intrinsics.checkNotNullParameter(filterFormBinding, "$this_apply");

        // Only the checked state acts; with z10 false the method returns without touching the
        // fragment or the views.
        if (z10) {

            // The id is stored before the views change, so the fragment already holds 1 while the
            // form is being updated.
            sellerProfileUpdateFragment.setSelectedId(1);

            AppCompatTextView appCompatTextView = filterFormBinding.lblWarehouseLocation;

            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "lblWarehouseLocation");

            // The label and the edit text get the same flags so they always change together;
            // CheckedListener2 passes false where this passes true.
            ViewUtilsKt.updateVisibility(appCompatTextView, true, false);

            AppCompatEditText appCompatEditText = filterFormBinding.etWarehouseLocation;

            Intrinsics.checkNotNullExpressionValue(appCompatEditText, "etWarehouseLocation");

            ViewUtilsKt.updateVisibility(appCompatEditText, true, false);

        }

    }


    public CheckedListener(FilterFormBinding filterFormBinding, SellerProfileUpdateFragment sellerProfileUpdateFragment) {

        this.fragment = sellerProfileUpdateFragment;
        this.binding = filterFormBinding;

    }


}
