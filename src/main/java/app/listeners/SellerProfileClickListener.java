/*
 * Handles three clicks, chosen by caseIndex. Index 0 clears the order type filter on the sale
 * summary screen and reloads, 1 dismisses the estimated date dialog, and any other index validates
 * the seller profile form. When every check passes, the form's text fields, encoded image fields
 * and selected options go into one SellerProfileUpdateRequest, and the update runs as a coroutine
 * in the view model's scope. When any check fails, each required field is validated again so it
 * shows its own error, with toasts for the NRC photos, the terms checkbox and the delivery choice.
 */
package app.listeners;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.mm.expolive.R;
import com.mm.expolive.activities.SaleSummaryActivity;
import com.mm.expolive.models.AccountType;
import com.mm.expolive.models.BrandRelationship;
import com.mm.expolive.models.Country;
import com.mm.expolive.models.SellerCategoryVO;
import com.mm.expolive.network.requests.SellerProfileUpdateRequest;
import com.mm.expolive.viewmodels.SellerProfileUpdateViewModel;
import app.binding.FilterFormBinding;
import app.coroutines.SellerProfileUpdateContinuationKt;
import app.dialog.EstimatedDateDialog;
import app.ui.SellerProfileUpdateFragment;

public final class SellerProfileClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object owner;

    public SellerProfileClickListener(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                SaleSummaryActivity this$0 = (SaleSummaryActivity) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The order type is cleared before loadInvoices, so the reload runs with no
                // selected type. observeState is then called on every such click.
                this$0.setSelectedOrderType(null);
                this$0.loadInvoices();
                this$0.observeState();
                return;
            case 1:
                EstimatedDateDialog dialog = (EstimatedDateDialog) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            default:
                SellerProfileUpdateFragment this$02 = (SellerProfileUpdateFragment) this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // getBinding may return null, and checkNotNull turns that into a
                // NullPointerException before any field is read.
                FilterFormBinding binding = this$02.getBinding();
                Intrinsics.checkNotNull(binding);
                // isPickup2 needs a selected delivery id. Id 2 passes without a warehouse
                // location, any other id needs a non-empty one, and no selection fails. For
                // example, id 1 with an empty warehouse field gives false, while id 2 gives true.
                Number isPickup = this$02.getSelectedId();
                boolean isPickup2 = (isPickup != null && (isPickup.intValue() != 2 ? TextLengthUtil.getTextLength(binding.etWarehouseLocation) > 0 : true));
                // Each text check counts a field as filled when TextLengthUtil.getTextLength
                // returns more than zero.
                boolean isCompanyName = TextLengthUtil.getTextLength(binding.etCompanyName) > 0;
                boolean isCompanyAddress = TextLengthUtil.getTextLength(binding.etCompanyAddress) > 0;
                boolean isSellerNrc = TextLengthUtil.getTextLength(binding.etSellerNrc) > 0;
                // The two NRC images count only once their encoded values are non-null. The three
                // bank document files are not part of the gate.
                boolean isIdImage1 = this$02.nricFile1Encoded != null;
                boolean isIdImage2 = this$02.nricFile2Encoded != null;
                boolean isBrandName = TextLengthUtil.getTextLength(binding.etBrandName) > 0;
                boolean isBankAccountName = TextLengthUtil.getTextLength(binding.etBankAccountName) > 0;
                boolean isBankAccountNo = TextLengthUtil.getTextLength(binding.etAccountNo) > 0;
                boolean isBankName = TextLengthUtil.getTextLength(binding.etBank) > 0;
                boolean isCheckbox = binding.cbTermsConditions.isChecked();
                // All eleven conditions must hold to submit; any single failure falls through to
                // the per-field checks below.
                if (isCompanyName && isCompanyAddress && isSellerNrc && isIdImage1 && isIdImage2 && isBrandName && isBankAccountName && isBankAccountNo && isBankName && isCheckbox && isPickup2) {
                    // The binding is read and null-checked again, and a null binding throws
                    // NullPointerException through checkNotNull.
                    FilterFormBinding requestBinding = this$02.getBinding();
                    Intrinsics.checkNotNull(requestBinding);
                    AccountType accountType = this$02.selectedAccountType;
                    BrandRelationship relationship = this$02.selectedRelationship;
                    SellerCategoryVO category = this$02.selectedCategory;
                    Country country = this$02.selectedCountry;
                    Number deliveryMethod = this$02.getSelectedId();
                    // Unset selections map to null: account type, relationship and category send
                    // their code or category id as a Long, and country sends its id.
                    // String.valueOf turns a null field text into the text "null". The delivery
                    // method falls back to 1 when no id is selected.
                    SellerProfileUpdateRequest request = new SellerProfileUpdateRequest(
                            accountType != null ? Long.valueOf(accountType.getCode()) : null,
                            String.valueOf(requestBinding.etBank.getText()),
                            String.valueOf(requestBinding.etBankAccountName.getText()),
                            String.valueOf(requestBinding.etAccountNo.getText()),
                            String.valueOf(requestBinding.etBankCode.getText()),
                            this$02.bankDocFile1Encoded, this$02.bankDocFile2Encoded, this$02.bankDocFile3Encoded,
                            String.valueOf(requestBinding.etBrandName.getText()),
                            relationship != null ? Long.valueOf(relationship.getCode()) : null,
                            category != null ? Long.valueOf(category.getCategoryId()) : null,
                            String.valueOf(requestBinding.etCompanyAddress.getText()),
                            String.valueOf(requestBinding.etCompanyCertificate.getText()),
                            String.valueOf(requestBinding.etCompanyName.getText()),
                            String.valueOf(requestBinding.etCompanyRegNo.getText()),
                            country != null ? Long.valueOf(country.getId()) : null,
                            String.valueOf(requestBinding.etSellerNrc.getText()),
                            this$02.nricFile1Encoded, this$02.nricFile2Encoded,
                            String.valueOf(requestBinding.etSwift.getText()),
                            deliveryMethod != null ? deliveryMethod.intValue() : 1,
                            String.valueOf(requestBinding.etWarehouseLocation.getText()));
                    SellerProfileUpdateViewModel viewModel = this$02.getViewModel();
                    // The coroutine runs in viewModelScope with default start, so it continues
                    // after the click returns and is cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SellerProfileUpdateContinuationKt.sellerProfileUpdateContinuation(viewModel, request, continuation));
                    return;
                }
                FilterFormBinding binding2 = this$02.getBinding();
                Intrinsics.checkNotNull(binding2);
                AppCompatEditText etCompanyName = binding2.etCompanyName;
                Intrinsics.checkNotNullExpressionValue(etCompanyName, "etCompanyName");
                // validateRequiredField is called for each required field in turn, filled or not,
                // so every field gets its own check in one pass.
                this$02.validateRequiredField(etCompanyName);
                AppCompatEditText etCompanyAddress = binding2.etCompanyAddress;
                Intrinsics.checkNotNullExpressionValue(etCompanyAddress, "etCompanyAddress");
                this$02.validateRequiredField(etCompanyAddress);
                AppCompatEditText etSellerNrc = binding2.etSellerNrc;
                Intrinsics.checkNotNullExpressionValue(etSellerNrc, "etSellerNrc");
                this$02.validateRequiredField(etSellerNrc);
                // One toast covers both NRC photos and shows when either of them is missing.
                if (this$02.nricFile1Encoded == null || this$02.nricFile2Encoded == null) {
                    this$02.showToast(0, "Please upload photo for your nrc!");
                }
                AppCompatEditText etBrandName = binding2.etBrandName;
                Intrinsics.checkNotNullExpressionValue(etBrandName, "etBrandName");
                this$02.validateRequiredField(etBrandName);
                AppCompatEditText etBankAccountName = binding2.etBankAccountName;
                Intrinsics.checkNotNullExpressionValue(etBankAccountName, "etBankAccountName");
                this$02.validateRequiredField(etBankAccountName);
                AppCompatEditText etAccountNo = binding2.etAccountNo;
                Intrinsics.checkNotNullExpressionValue(etAccountNo, "etAccountNo");
                this$02.validateRequiredField(etAccountNo);
                AppCompatEditText etBank = binding2.etBank;
                Intrinsics.checkNotNullExpressionValue(etBank, "etBank");
                this$02.validateRequiredField(etBank);
                // The terms toast appends the text of R.string.lbl_terms_conditions to "Please
                // check ".
                if (!binding2.cbTermsConditions.isChecked()) {
                    this$02.showToast(0, "Please check " + this$02.requireContext().getString(R.string.lbl_terms_conditions));
                }
                Number pendingSelectionId = this$02.getSelectedId();
                // A missing delivery choice ends with a toast. Id 1 also validates the warehouse
                // location field, and any other id adds no check here.
                if (pendingSelectionId == null) {
                    this$02.showToast(0, "Please check which delivery use?");
                    return;
                } else if (pendingSelectionId.intValue() == 1) {
                    AppCompatEditText etWarehouseLocation = binding2.etWarehouseLocation;
                    Intrinsics.checkNotNullExpressionValue(etWarehouseLocation, "etWarehouseLocation");
                    this$02.validateRequiredField(etWarehouseLocation);
                    return;
                } else {
                    return;
                }
        }
    }
}
