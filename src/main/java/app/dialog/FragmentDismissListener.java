/*
 * Closes a ScheduleLiveDialog when its view is clicked, without storing any date or time.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class FragmentDismissListener implements View.OnClickListener {
    public final ScheduleLiveDialog dialog;

    public FragmentDismissListener(ScheduleLiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogFragment dialog = this.dialog;
        dialog.dismiss();
    }
}
