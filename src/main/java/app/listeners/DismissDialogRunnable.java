/*
 * Holds a dialog and a BaseActivity so the close-then-logout pair can be handed off as one
 * Runnable and run later. Both references are fixed at construction.
 */
package app.listeners;

import android.app.Dialog;

/**
 * Closes the dialog first, then calls logout on the activity.
 */
public final class DismissDialogRunnable implements Runnable {

    public final Dialog dialog;
    public final BaseActivity activity;

    public DismissDialogRunnable(Dialog dialog, BaseActivity baseActivity) {
        this.dialog = dialog;
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        Dialog dialog = this.dialog;
        BaseActivity baseActivity = this.activity;
        dialog.dismiss();
        baseActivity.logout();
    }
}
