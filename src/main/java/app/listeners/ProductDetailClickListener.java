/*
 * Click handler whose kind picks the action. Kind 0 adds the shown product to the cart through the
 * product detail view model; any other kind opens the problem-report screen from the account
 * fragment. The target is cast to the type that kind requires.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.mm.expolive.activities.ProductDetailActivity;
import com.mm.expolive.activities.ReportProblemActivity;
import com.mm.expolive.fragments.AccountFragment;
import com.mm.expolive.network.requests.AddToCartRequest;
import com.mm.expolive.viewmodels.ProductDetailViewModel;

public final class ProductDetailClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ProductDetailClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // === add one item to cart ===
                ProductDetailActivity detail = (ProductDetailActivity) target;
                // Flagged on the activity before the add-to-cart call is made.
                detail.redirectToCart = true;
                ProductDetailViewModel viewModel = detail.getViewModel();
                long itemId = detail.getItemId();
                String price = detail.getUnitPrice();
                if (price == null) {
                    // A missing unit price is sent as an empty string rather than null.
                    price = "";
                }
                // Always requests quantity "1"; the trailing 0 is passed unchanged.
                AddToCartRequest request = new AddToCartRequest(itemId, price, "1", 0);
                viewModel.addToCart(request);
                return;
            default:
                // === report problem ===
                ((AccountFragment) target).startActivity(new Intent(((AccountFragment) target).requireContext(), ReportProblemActivity.class));
                return;
        }
    }
}
