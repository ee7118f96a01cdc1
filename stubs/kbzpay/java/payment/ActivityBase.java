// Stand-in for the KBZPay SDK (not served): says the payment app is missing or too old; no payment is made, the order stays unpaid.
package payment;

import android.app.Activity;
import android.app.AlertDialog;

public final class ActivityBase implements Runnable {
    private final Activity activity;
    private final boolean notInstalled;

    public ActivityBase(Activity activity, boolean notInstalled) {
        this.activity = activity;
        this.notInstalled = notInstalled;
    }

    @Override
    public void run() {
        String message = notInstalled
                ? "KBZPay is not installed. Please install KBZPay to pay."
                : "This KBZPay version can't pay. Please update KBZPay.";
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
