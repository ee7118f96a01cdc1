/*
 * Handles two clicks, chosen by kind. Kind 0 copies the product form's name, stock and price text
 * into the activity and calls validateInput. If that passes, it builds an ItemCreateRequest from
 * the activity's fields and the binding's promotion, description and image inputs, and sends it by
 * launching CreateItemAction on the view model's coroutine scope. Any other kind treats target as
 * a dialog binding and extra as a ScheduleLiveDialog. It parses the start date text when there is
 * any, then opens the time picker. target and extra must match the kind, or the casts throw.
 */
package app.listeners;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.mm.expolive.activities.CreateProductActivity;
import com.mm.expolive.network.requests.ItemCreateRequest;
import com.mm.expolive.viewmodels.CreateProductViewModel;

import app.binding.CreateProductBinding;
import app.binding.DialogBinding;
import app.coroutines.CreateItemActionKt;
import app.dialog.ScheduleLiveDialog;

public final class CreateProductClickListener2 implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public CreateProductClickListener2(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CreateProductActivity createProductActivity = (CreateProductActivity) this.target;
                CreateProductBinding createProductBinding = (CreateProductBinding) this.extra;
                int zero = CreateProductActivity.ZERO;
                // String.valueOf turns a null getText() result into the text "null" instead of
                // throwing, and the same holds for the other two fields.
                createProductActivity.productName = String.valueOf(createProductBinding.etProductName.getText());
                createProductActivity.noOfStock = String.valueOf(createProductBinding.etNoOfStock.getText());
                createProductActivity.price = String.valueOf(createProductBinding.etPrice.getText());
                // If validation fails, no request is built and the click does nothing more.
                if (createProductActivity.validateInput()) {
                    CreateProductBinding createProductBinding2 = createProductActivity.binding;
                    boolean isChecked = createProductBinding2.cbPromotion.isChecked();
                    // promotionType 1 reads etPromotionAmount. Any other value, such as the 2 set
                    // by ActionClickListener8, reads etPromotionPercentage.
                    String str = createProductActivity.promotionType == 1 ? kotlin.text.StringsKt.trim((CharSequence) String.valueOf(createProductBinding2.etPromotionAmount.getText())).toString() : kotlin.text.StringsKt.trim((CharSequence) String.valueOf(createProductBinding2.etPromotionPercentage.getText())).toString();
                    long unusedLong = createProductActivity.unusedLong;
                    String str2 = createProductActivity.productName;
                    long categoryId = createProductActivity.categoryId;
                    String str3 = createProductActivity.noOfStock;
                    String str4 = createProductActivity.price;
                    // A null image path is sent as an empty string, and the last argument is
                    // always empty. The promotion flag is 1 when the box is checked and 0 when
                    // not. For example, a checked box with promotionType 1 sends flag 1, type 1
                    // and the trimmed amount text. The description is not trimmed.
                    ItemCreateRequest itemCreateRequest = new ItemCreateRequest(unusedLong, categoryId, str2, str3, str4, String.valueOf(createProductActivity.originalPrice), isChecked ? 1 : 0, createProductActivity.promotionType, str, String.valueOf(createProductBinding2.etDescription.getText()), createProductActivity.image1Path == null ? "" : createProductActivity.image1Path, createProductActivity.image2Path == null ? "" : createProductActivity.image2Path, createProductActivity.image3Path == null ? "" : createProductActivity.image3Path, "");
                    CreateProductViewModel viewModel = createProductActivity.getViewModel();
                    // The request runs in a coroutine on the view model's scope, so onClick
                    // returns at once and the work is cancelled if the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CreateItemActionKt.CreateItemAction(viewModel, itemCreateRequest, continuation));
                    return;
                }
                return;
            default:
                DialogBinding dialogBinding = (DialogBinding) this.target;
                ScheduleLiveDialog scheduleLiveDialog = (ScheduleLiveDialog) this.extra;
                int noValue = ScheduleLiveDialog.NO_VALUE;
                // An empty start date skips parseDate, so the dialog keeps whatever date state it
                // already had.
                if (dialogBinding.tvStartDate.getText().toString().length() > 0) {
                    scheduleLiveDialog.parseDate(dialogBinding.tvStartDate.getText().toString());
                }
                // pickerType is set to 1 before showTimePicker is called.
                scheduleLiveDialog.pickerType = 1;
                scheduleLiveDialog.showTimePicker();
                return;
        }
    }
}
