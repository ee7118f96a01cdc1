/*
 * Holds three separate helpers. The activity-result callback reads the "added" extra only from
 * results with code -1 (Activity.RESULT_OK) that carry data. Method b labels the device type from
 * system features. describeOperation maps operation codes 1 to 4 to names.
 */
package app.listeners;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.mm.expolive.activities.ProductLiveActivity;

public final class ResultCallback2 implements ActivityResultCallback<ActivityResult> {
    @Override
    public void onActivityResult(ActivityResult obj) {
        ActivityResult result = (ActivityResult) obj;
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                data.getStringExtra("added");
            }
        }

    }

    public String b(Context context) {
        String deviceType;
        check: {
            int sdk = Build.VERSION.SDK_INT;
            // Features are checked in this order: television, watch, automotive, embedded. The
            // first match decides, so a device reporting both TV and watch features is labelled
            // "tv".
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                deviceType = "tv";
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                deviceType = "watch";
            } else {
                // Automotive is checked only on API 23 or higher, and embedded only on API 26 or
                // higher. Older devices skip straight to the later branches.
                if (sdk >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    deviceType = "auto";
                    // break check leaves the labelled block with "auto" and skips the embedded
                    // test.
                    break check;
                }

                if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    deviceType = "embedded";
                } else {
                    deviceType = "";
                }
            }
        }

        return deviceType;
    }

    public static String describeOperation(int op) {
        if (op == 1) {
            return "Overwrite";
        } else if (op == 2) {
            return "Merge";
        } else if (op == 3) {
            return "AckUserWrite";
        } else {
            // Any code other than 1 to 4 yields the four-letter string "null", not a null
            // reference. For example, 0 or 5 both return "null".
            return op == 4 ? "ListenComplete" : "null";
        }
    }
}
