/*
 * Reacts to the promotion checkbox on the create-product screen. It shows or hides the amount,
 * percentage and original-price views together and keeps the activity's promotion type in step
 * with the box. Unchecking resets the type to 0 and restores the price field from the stored
 * original price. Checking turns a type of 0 into 1 and keeps any non-zero type. Every change ends
 * by asking the activity to refresh its promotion views.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.CreateProductBinding;
import app.ui2.ViewUtilsKt;
import com.google.android.material.card.MaterialCardView;
import com.mm.expolive.activities.CreateProductActivity;

public final class CreateProductCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateProductBinding binding;
    public final CreateProductActivity activity;

    public CreateProductCheckedListener(CreateProductActivity createProductActivity, CreateProductBinding createProductBinding) {
        this.binding = createProductBinding;
        this.activity = createProductActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CreateProductBinding binding = this.binding;
        CreateProductActivity activity = this.activity;
        MaterialCardView rlAmount = binding.rlAmount;
        ViewUtilsKt.updateVisibility(rlAmount, isChecked, false);
        MaterialCardView rlPercentage = binding.rlPercentage;
        ViewUtilsKt.updateVisibility(rlPercentage, isChecked, false);
        AppCompatTextView lblOriginalPrice = binding.lblOriginalPrice;
        ViewUtilsKt.updateVisibility(lblOriginalPrice, isChecked, false);
        AppCompatEditText etOriginalPrice = binding.etOriginalPrice;
        ViewUtilsKt.updateVisibility(etOriginalPrice, isChecked, false);
        if (!isChecked) {
            // Without a discount the price falls back to the original price.
            activity.promotionType = 0;
            binding.etPrice.setText(String.valueOf(activity.originalPrice));
        } else if (activity.promotionType == 0) {
            activity.promotionType = 1;
        }
        activity.updatePromotionViews();
    }
}
