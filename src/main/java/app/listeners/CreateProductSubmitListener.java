/*
 * Submits the create-product form. It copies the name, stock and price fields into the activity,
 * lets the activity validate, then builds an item update request from the activity's state and
 * launches the update coroutine in the view model's scope. Nothing is sent when validation fails.
 * The request mixes values read fresh from the binding, such as the description and discount
 * value, with values the activity already holds, such as ids, the original price and the image
 * paths.
 */
package app.listeners;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.binding.CreateProductBinding;
import app.coroutines.UpdateItemCoroutineKt;
import com.mm.expolive.activities.CreateProductActivity;
import com.mm.expolive.network.requests.ItemUpdateRequest;
import com.mm.expolive.viewmodels.CreateProductViewModel;

public final class CreateProductSubmitListener implements View.OnClickListener {
    public final CreateProductActivity activity;
    public final CreateProductBinding binding;

    public CreateProductSubmitListener(CreateProductActivity createProductActivity, CreateProductBinding createProductBinding) {
        this.activity = createProductActivity;
        this.binding = createProductBinding;
    }

    @Override
    public final void onClick(View view) {
        CreateProductActivity activity = this.activity;
        CreateProductBinding binding = this.binding;
        // These are stored on the activity before validation, and the request below reads these
        // activity fields rather than the binding.
        activity.productName = String.valueOf(binding.etProductName.getText());
        activity.noOfStock = String.valueOf(binding.etNoOfStock.getText());
        activity.price = String.valueOf(binding.etPrice.getText());
        if (activity.validateInput()) {
            CreateProductBinding activityBinding = activity.binding;
            // The checkbox state is sent as 1 or 0 rather than as a boolean.
            int discountEnabled = activityBinding.cbPromotion.isChecked() ? 1 : 0;
            // Discount type 1 takes the amount field, any other type the percentage field.
            String discountValue = activity.promotionType == 1
                    ? kotlin.text.StringsKt.trim((CharSequence) String.valueOf(activityBinding.etPromotionAmount.getText())).toString()
                    : kotlin.text.StringsKt.trim((CharSequence) String.valueOf(activityBinding.etPromotionPercentage.getText())).toString();
            long itemId = activity.productId;
            String productName = activity.productName;
            long supplierId = activity.unusedLong;
            long categoryId = activity.categoryId;
            String noOfStock = activity.noOfStock;
            String price = activity.price;
            String originalPrice = String.valueOf(activity.originalPrice);
            int discountType = activity.promotionType;
            String description = String.valueOf(activityBinding.etDescription.getText());
            String imageUrl1 = activity.image1Path;
            // Missing image paths become empty strings; with only the first image chosen, the
            // request carries that path followed by two empty strings.
            String firstImage = imageUrl1 == null ? "" : imageUrl1;
            String imageUrl2 = activity.image2Path;
            String secondImage = imageUrl2 == null ? "" : imageUrl2;
            String imageUrl3 = activity.image3Path;
            String thirdImage = imageUrl3 == null ? "" : imageUrl3;
            // Argument order matters: supplier id, category id and item id come first, and the
            // final argument is always an empty string.
            ItemUpdateRequest request = new ItemUpdateRequest(supplierId, categoryId, itemId, productName, noOfStock,
                    price, originalPrice, discountEnabled, discountType, discountValue, description, firstImage,
                    secondImage, thirdImage, "");
            CreateProductViewModel model = activity.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UpdateItemCoroutineKt.UpdateItemCoroutine(model, request, continuation));
        }
    }
}
