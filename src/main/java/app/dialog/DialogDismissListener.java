/*
 * Closes a DeleteProductDialog when its view is clicked, and does nothing else.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DialogDismissListener implements View.OnClickListener {
    public final DeleteProductDialog dialog;

    public DialogDismissListener(DeleteProductDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogFragment dialog = this.dialog;
        dialog.dismiss();
    }
}
