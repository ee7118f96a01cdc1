/*
 * Runs one of four click actions, chosen by kind. Kind 0 goes back from the home search screen.
 * Kind 1 changes the language dialog's selection. Kind 2 starts checkout from the cart. Any other
 * kind reloads previous live sales. target must be the type that kind expects.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.mm.expolive.activities.CheckoutActivity;
import com.mm.expolive.activities.HomeSearchActivity;
import com.mm.expolive.fragments.CartFragment;

import app.dialog.LanguageDialog;
import app.ui.PreviousLiveSalesFragment;

public final class NavClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public NavClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                HomeSearchActivity searchActivity = (HomeSearchActivity) target;
                int DEFAULT_VALUE = HomeSearchActivity.DEFAULT_VALUE;
                searchActivity.onBackPressed();
                break;
            case 1:
                LanguageDialog dialog = (LanguageDialog) target;
                int ARG_DEFAULT = LanguageDialog.ARG_DEFAULT;
                // The selection display is updated with false first, and then the selected
                // language is stored as "my".
                dialog.updateLanguageSelection(false);
                dialog.selectedLanguage = "my";
                break;
            case 2:
                CartFragment fragment = (CartFragment) target;
                int DEFAULT_CODE = CartFragment.DEFAULT_CODE;
                // An empty cart shows a message instead, and neither shouldCheckLive nor any
                // navigation is triggered.
                if (!fragment.cartIds.isEmpty()) {
                    // Set only when checkout is actually started.
                    fragment.shouldCheckLive = true;
                    Context context = fragment.requireContext();
                    // All cart ids are sent as one JSON string under the cartIdListText extra, so
                    // the receiving screen has to parse them back.
                    String cartIdList = new Gson().toJson(fragment.cartIds);
                    Intent intent = new Intent(context, CheckoutActivity.class).putExtra("cartIdListText", cartIdList);
                    fragment.startActivity(intent);
                } else {
                    fragment.showMessage(0, "Cart list is empty!");
                }
                break;
            // Reached for every kind other than 0 to 2.
            default:
                PreviousLiveSalesFragment salesFragment = (PreviousLiveSalesFragment) target;
                int DEFAULT_VALUE_FOR_SALE_FRAGMENT = PreviousLiveSalesFragment.DEFAULT_VALUE;
                salesFragment.loadPreviousSales();
                break;
        }
    }
}
