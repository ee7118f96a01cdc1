/*
 * Routes a click to one of three screens chosen by caseIndex. Index 0 adds the shown product to
 * the cart through its view model, 1 opens the privacy info's FAQ address in a web view, and any
 * other index opens a gallery image picker for the profile fragment. owner must be the screen that
 * matches caseIndex or the cast throws ClassCastException, and a null owner fails the Kotlin null
 * check.
 */
package app.listeners;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.mm.expolive.activities.ProductDetailActivity;
import com.mm.expolive.activities.WebViewActivity;
import com.mm.expolive.fragments.AccountFragment;
import com.mm.expolive.models.PrivacyInfoVO;
import com.mm.expolive.network.requests.AddToCartRequest;
import com.mm.expolive.viewmodels.ProductDetailViewModel;
import app.ui.ProfileFragment;

public final class CartPrivacyClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object owner;

    public CartPrivacyClickListener(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ProductDetailActivity this$0 = (ProductDetailActivity) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ProductDetailViewModel viewModel = this$0.getViewModel();
                long itemId = this$0.getItemId();
                String unitPrice = this$0.getUnitPrice();
                // A missing unit price is sent as an empty string instead of null, so the request
                // always carries a string.
                if (unitPrice == null) {
                    unitPrice = "";
                }
                // Each click adds exactly one unit, and every click sends its own addToCart call.
                String quantity = "1";
                AddToCartRequest addToCartReq = new AddToCartRequest(itemId, unitPrice, quantity, 0);
                viewModel.addToCart(addToCartReq);
                return;
            case 1:
                AccountFragment this$02 = (AccountFragment) this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                PrivacyInfoVO privacyInfoVO = this$02.privacyInfo;
                // If no privacy info has been loaded yet, the click does nothing.
                if (privacyInfoVO != null) {
                    String url = privacyInfoVO.getFaqURL().toString();
                    Intrinsics.checkNotNullParameter(url, "url");
                    Intent intent = new Intent(this$02.requireContext(), WebViewActivity.class);
                    // The FAQ address reaches WebViewActivity under the extra key "url".
                    intent.putExtra("url", url);
                    this$02.startActivity(intent);
                    return;
                }
                return;
            default:
                ProfileFragment this$03 = (ProfileFragment) this.owner;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                ImagePicker.Builder builder = new ImagePicker.Builder(this$03.requireActivity());
                builder.fragment = this$03;
                builder.imageProvider = ImageProvider.GALLERY;
                // Picked images are limited to 1080 by 1920 pixels, and 2404 is passed to start as
                // the request code.
                builder.maxWidth = 1080;
                builder.maxHeight = 1920;
                builder.start(2404);
                return;
        }
    }
}
