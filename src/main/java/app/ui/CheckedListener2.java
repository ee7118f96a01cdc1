package app.ui;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.FilterFormBinding;
import app.ui2.ViewUtilsKt;

import ii.l_2;

public final class CheckedListener2 implements CompoundButton.OnCheckedChangeListener {

    public final FilterFormBinding binding;

    public final SellerProfileUpdateFragment fragment;



    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {

        SellerProfileUpdateFragment sellerProfileUpdateFragment = this.fragment;

        FilterFormBinding filterFormBinding = this.binding;

        int i10 = SellerProfileUpdateFragment.DEFAULT_MESSAGE_CODE;

        l_2.e(sellerProfileUpdateFragment, "this$0");

        l_2.e(filterFormBinding, "$this_apply");

        // Only a check reacts; unchecking does nothing, so state follows whichever button was just
        // checked.
        if (z10) {

            // Selection 2 hides the warehouse location label and field; CheckedListener sets 1 and
            // shows both.
            sellerProfileUpdateFragment.pendingSelectionId = 2;

            AppCompatTextView appCompatTextView = filterFormBinding.textView;

            l_2.d(appCompatTextView, "lblWarehouseLocation");

            ViewUtilsKt.updateVisibility(appCompatTextView, false, false);

            AppCompatEditText appCompatEditText = filterFormBinding.editText12;

            l_2.d(appCompatEditText, "etWarehouseLocation");

            ViewUtilsKt.updateVisibility(appCompatEditText, false, false);

        }

    }

    public CheckedListener2(FilterFormBinding filterFormBinding, SellerProfileUpdateFragment sellerProfileUpdateFragment) {

        this.fragment = sellerProfileUpdateFragment;

        this.binding = filterFormBinding;


    }


}
