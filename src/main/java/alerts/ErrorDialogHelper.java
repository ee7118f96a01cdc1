package alerts;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows a notice the user can only acknowledge: a title, a message below it and an OK button.
 */
public final class ErrorDialogHelper {
    public final Context context;

    public ErrorDialogHelper(Context context) {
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
