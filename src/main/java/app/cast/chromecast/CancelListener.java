/*
 * Bridges a dialog cancel to the cancel action held by a StartSessionTask, which attaches this
 * listener only when that action is non-null.
 */
package app.cast.chromecast;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {

    private final StartSessionTask startSessionTask;

    public CancelListener(StartSessionTask startSessionTask) {
        this.startSessionTask = startSessionTask;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        startSessionTask.onCancel.run();
    }
}
