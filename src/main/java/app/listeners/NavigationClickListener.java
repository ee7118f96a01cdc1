/*
 * Click listener that dispatches on type to one of four screens held in target. Type 0 performs
 * the address screen's back action. Type 1 reloads the live event product list by launching a
 * coroutine in the view model's scope. Type 2 opens a themed date picker seeded with the
 * activity's stored from-date. Any other value shows the terms document path as a toast and, when
 * the path is set, opens it in PdfWebViewActivity.
 */
package app.listeners;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.mm.expolive.R;
import com.mm.expolive.activities.ChangeAddressActivity;
import com.mm.expolive.activities.LiveCustomerActivity;
import com.mm.expolive.activities.PdfWebViewActivity;
import com.mm.expolive.activities.SaleSummaryActivity;
import com.mm.expolive.network.requests.LiveEventProductListRequest;
import com.mm.expolive.viewmodels.LiveCustomerViewModel;

import app.coroutines.GetProductListContinuationKt;
import app.ui.SellerProfileUpdateFragment;

import java.util.Calendar;

public final class NavigationClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;


    @Override
    public final void onClick(View view) {

        switch (this.type) {
            case 0: {

                ChangeAddressActivity activity = (ChangeAddressActivity) target;
                activity.onBackPressed();

                return;
            }
            case 1: {

                LiveCustomerActivity activity = (LiveCustomerActivity) target;
                LiveCustomerViewModel liveCustomerViewModel = activity.getViewModel();
                // The request is built with getEventId at click time, so each click asks for
                // whatever event id the activity holds then.
                BuildersKt.launch(ViewModelKt.getViewModelScope(liveCustomerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GetProductListContinuationKt.getProductListContinuation(liveCustomerViewModel, new LiveEventProductListRequest(activity.getEventId()), continuation));

                return;
            }
            case 2: {

                SaleSummaryActivity activity = (SaleSummaryActivity) target;

                Calendar cal = Calendar.getInstance();
                // The picker opens on fromYear, fromMonth and fromDay, not on cal's current date;
                // fromMonth must be zero-based, as DatePickerDialog expects. The chosen date goes
                // to FromDateSetListener along with cal and the activity.
                DatePickerDialog date = new DatePickerDialog(activity, R.style.DialogTheme, new FromDateSetListener(cal, activity), activity.fromYear, activity.fromMonth, activity.fromDay);
                date.show();


                return;
            }
            default: {

                SellerProfileUpdateFragment fragment = (SellerProfileUpdateFragment) target;

                fragment.showToast(0, String.valueOf(fragment.termsDocumentPath));

                String url = fragment.termsDocumentPath;
                // A null path still produces the toast above, but no activity is started.
                if (url != null) {
                    Context context = fragment.requireContext();
                    Intent intent = new Intent(context, PdfWebViewActivity.class);
                    intent.putExtra("url", url);
                    fragment.startActivity(intent);
                }
                return;
            }

        }
    }

    public NavigationClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
