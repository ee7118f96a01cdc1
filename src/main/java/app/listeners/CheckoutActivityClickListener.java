/*
 * Dispatches a click on kind, casting the untyped target to the screen or dialog that kind
 * expects; a mismatched target throws ClassCastException. The coupon path hands a confirm request
 * to a coroutine in the checkout view model's scope. The order-detail path either goes back or
 * shows a tagged cancel dialog, depending on a static flag. The schedule path builds a date picker
 * seeded from the dialog's stored date.
 */
package app.listeners;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import app.binding.DialogBinding;
import app.coroutines.CouponConfirmCoroutine;
import app.dialog.BindingDialogFragment;
import app.dialog.DateSetListener;
import app.dialog.ScheduleLiveDialog;
import com.mm.expolive.R;
import com.mm.expolive.activities.CheckoutActivity;
import com.mm.expolive.activities.LiveSaleOrderDetailActivity;
import com.mm.expolive.network.requests.CouponConfirmRequest;
import com.mm.expolive.viewmodels.CheckoutViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

/*
 * One click listener shared by three screens; kind selects the behavior:
 * applying a coupon on checkout, leaving or cancelling on the live-sale order detail,
 * and opening the date picker of the schedule dialog.
 */
public final class CheckoutActivityClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Cast per kind: CheckoutActivity for 0, LiveSaleOrderDetailActivity for 1, ScheduleLiveDialog
     * for anything else.
     */
    public final Object target;

    public CheckoutActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                CheckoutActivity activity = (CheckoutActivity) target;
                // A non-empty coupon field starts the confirm request; otherwise the field gets
                // the required error instead.
                if (TextLengthUtil.getTextLength(activity.binding.etCoupon) > 0) {
                    String code = String.valueOf(activity.binding.etCoupon.getText());
                    CouponConfirmRequest request = new CouponConfirmRequest(code);
                    CheckoutViewModel viewModel = activity.getViewModel();
                    String sessionId = activity.userVO.getSessionId();
                    long customerId = activity.userVO.getCustomerId();
                    // A null session id fails here, before any coroutine is launched.
                    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                    // The coroutine runs in viewModelScope, so it is cancelled with the view model
                    // rather than tied to this click; code, session id and customer id are
                    // captured at click time.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CouponConfirmCoroutine(viewModel, request, sessionId, customerId).invoke(continuation));
                } else if (TextLengthUtil.getTextLength(activity.binding.etCoupon) == 0) {
                    // Reached only with zero-length text; shows the required-field error on the
                    // coupon field itself.
                    activity.binding.etCoupon.setError(activity.getString(R.string.lbl_required));
                }
                return;
            case 1:
                LiveSaleOrderDetailActivity detailActivity = (LiveSaleOrderDetailActivity) target;
                // sActive is a static flag shared by all instances of the detail screen; when it
                // is set, the click simply navigates back.
                if (LiveSaleOrderDetailActivity.sActive) {
                    detailActivity.onBackPressed();
                } else {
                    // === show cancel-order dialog ===
                    if (!LiveSaleOrderDetailActivity.sActive) {
                        BindingDialogFragment d = detailActivity.bottomAction;
                        if (d == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mConfirmationDialog");
                            throw null;
                        }
                        FragmentManager fm = detailActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
                        // The tag includes the order id, so order 42 gives
                        // "order_cancel_dialog_42".
                        d.show2(fm, "order_cancel_dialog" + "_" + detailActivity.getOrderId());
                    }
                }
                return;
            default:
                ScheduleLiveDialog fragment = (ScheduleLiveDialog) target;
                // The calendar goes to DateSetListener, which receives the picked date; the picker
                // opens on the dialog's year, month and day fields rather than on today.
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(((DialogBinding) fragment.getBinding()).getRoot().getContext(), R.style.DialogTheme, new DateSetListener(calendar, fragment), fragment.year, fragment.month, fragment.day).show();
                return;
        }
    }
}
