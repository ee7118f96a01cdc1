/*
 * Routes one click to one of four screen actions, chosen by the type fixed at construction and
 * applied to the stored target: sending the selected products to a live sale, returning a map
 * location, opening the terms document, or confirming a block dialog. The target is cast to the
 * class that matches the type, so a listener built with a mismatched pair throws a
 * ClassCastException on click. Type 0 builds its request on the calling thread and hands it to a
 * coroutine in the view model's scope.
 */
package app.listeners;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.dialog.BlockConfirmDialog;
import app.coroutines.ProductAddFromLiveCoroutine;
import com.mm.expolive.activities.AddProductLiveSaleActivity;
import com.mm.expolive.activities.GetAddressMapActivity;
import com.mm.expolive.activities.PdfWebViewActivity;
import com.mm.expolive.activities.RegisterActivity;
import com.mm.expolive.models.AddProductLiveSaleVO;
import com.mm.expolive.models.CreateProductIDVO;
import com.mm.expolive.network.requests.AddProductFromLiveRequest;
import com.mm.expolive.viewmodels.ProductWithSupplierViewModel;

import java.util.ArrayList;

public final class ActionClickListener3 implements View.OnClickListener {
    // Selects which click handler runs for the target.
    public final int type;
    public final Object target;

    /**
     * Type 0 expects an AddProductLiveSaleActivity, 1 a GetAddressMapActivity, 2 a
     * RegisterActivity, and any other value a BlockConfirmDialog.
     */
    public ActionClickListener3(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AddProductLiveSaleActivity activity = (AddProductLiveSaleActivity) this.target;
                // Each selected item becomes one id and count pair, so two selected items give a
                // list of two entries sent in a single request.
                ArrayList<CreateProductIDVO> list = new ArrayList<>();
                for (AddProductLiveSaleVO vo : (ArrayList<AddProductLiveSaleVO>) activity.getSelectedItems()) {
                    long itemId = vo.getItemId();
                    int itemCount = vo.getItemCount();
                    list.add(new CreateProductIDVO(itemId, itemCount));
                }
                // An empty selection sends nothing and only shows a toast.
                if (!list.isEmpty()) {
                    // The live sale id comes from a static field on the activity class, not from
                    // the instance.
                    long liveSaleId = AddProductLiveSaleActivity.liveSaleId;
                    AddProductFromLiveRequest request = new AddProductFromLiveRequest(liveSaleId, list);
                    ProductWithSupplierViewModel model = activity.getViewModel();
                    // Runs in the view model's scope, so the work is cancelled when the view model
                    // is cleared rather than when this click ends.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ProductAddFromLiveCoroutine(model, request).invoke(continuation));
                } else {
                    BaseActivity.showToast(activity, "Please select your product!");
                }
                return;
            }
            case 1:
                ((GetAddressMapActivity) this.target).finishWithLocation((GetAddressMapActivity) this.target);
                return;
            case 2: {
                RegisterActivity activity = (RegisterActivity) this.target;
                String url = activity.termsDocumentPath;
                // With no terms path the click does nothing.
                if (url != null) {
                    Intent intent = new Intent(activity, PdfWebViewActivity.class);
                    intent.putExtra("url", url);
                    activity.startActivity(intent);
                }
                return;
            }
            default: {
                BlockConfirmDialog dialog = (BlockConfirmDialog) this.target;
                // The callback runs before the dialog is dismissed.
                dialog.callback.onConfirm();
                dialog.dismiss();
                return;
            }
        }
    }
}
