/*
 * Runnable that dismisses the dialog given at construction when it runs; a null dialog fails the
 * not-null check in run and throws.
 */
package app.listeners;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissRunnable implements Runnable {
    public final Dialog dialog;

    public DialogDismissRunnable(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Dialog $dialog = dialog;
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        $dialog.dismiss();
    }
}
