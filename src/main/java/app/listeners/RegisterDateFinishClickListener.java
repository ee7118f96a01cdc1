/*
 * Handles two clicks chosen by mode. Mode 0 opens a date picker on a RegisterActivity at its
 * stored year, month and day, reporting to a RegisterDateSetListener. Any other mode closes a
 * BlockAlertDialog together with the activity it holds.
 */
package app.listeners;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;

import com.mm.expolive.R;
import com.mm.expolive.activities.RegisterActivity;

import java.util.Calendar;

import app.dialog.BlockAlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterDateFinishClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public RegisterDateFinishClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                    RegisterActivity this$0 = (RegisterActivity) owner;
                    int i = RegisterActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Calendar myCalendar = Calendar.getInstance();
                    // The picker starts at the activity's saved date rather than today; the new
                    // calendar is for the set listener.
                    new DatePickerDialog(this$0, R.style.DialogTheme, new RegisterDateSetListener(myCalendar, this$0), this$0.year, this$0.month, this$0.day).show();
                    return;
                }
            default: {
                    BlockAlertDialog this$02 = (BlockAlertDialog) owner;
                    int i2 = BlockAlertDialog.ARG_DEFAULT;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    Activity activity = this$02.customerActivity;
                    // If customerActivity was never set, the exception below is thrown and neither
                    // finish nor dismiss runs.
                    if (activity != null) {
                        // The activity is finished before the dialog is dismissed.
                        activity.finish();
                        // Dismisses the dialog
                        this$02.dismiss();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
        }
    }
}
