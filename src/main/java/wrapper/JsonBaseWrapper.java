package wrapper;

import android.util.Log;

/**
 * Base of the JSON wrappers: a read that fails is logged and answered with a default.
 */
public abstract class JsonBaseWrapper {
    private static final String TAG = "JsonWrapper";

    protected void handleException(Exception e) {
        Log.w(TAG, "JSON read failed: " + e.getMessage());
    }
}
