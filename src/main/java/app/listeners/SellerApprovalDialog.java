package app.listeners;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Tells a seller whose profile is not approved yet why a seller screen does not open: the
 * approval text as the title, the approval message below it and an OK button.
 */
public final class SellerApprovalDialog {
    public final Context context;

    public SellerApprovalDialog(Context context) {
        this.context = context;
    }

    public final void show(String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
