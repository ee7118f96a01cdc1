/*
 * Opens the time picker of a ScheduleLiveDialog for the end time, after first loading any end time
 * already shown.
 */
package app.dialog;

import android.view.View;

import app.binding.DialogBinding;

public final class SubmitTextClickListener implements View.OnClickListener {
    public final DialogBinding binding;
    public final ScheduleLiveDialog dialog;

    public SubmitTextClickListener(DialogBinding binding, ScheduleLiveDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogBinding binding = this.binding;
        ScheduleLiveDialog dialog = this.dialog;
        // An empty label is skipped, so parseDate only sees text that is already on screen;
        // pickerType 2 is set before showTimePicker, so that call sees it.
        if (binding.tvEndTime.getText().toString().length() > 0) {
            dialog.parseDate(binding.tvEndTime.getText().toString());
        }
        dialog.pickerType = 2;
        dialog.showTimePicker();
    }
}
