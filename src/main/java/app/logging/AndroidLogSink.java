/*
 * Writes messages to Android's Log. It drops any message whose zero-based ordinal is below the
 * threshold that Levels.minimum gives for the fixed level 2.
 */
package app.logging;

import android.util.Log;

import java.util.HashSet;

import util.Levels;

public class AndroidLogSink implements LogSink {

    public final HashSet<String> tags = null;
    public final int level;

    public AndroidLogSink() {
        level = 2;
    }

    // Severity 1 to 4 maps to debug, info, warning and error.
    public final void log(int severity, String tag, String message) {
        int ordinal = severity - 1;
        boolean loggable;
        // Example: severity 3 gives ordinal 2, which is written with Log.w when 2 is at least
        // Levels.minimum(2).
        if (ordinal >= Levels.minimum(this.level)) {
            if (this.tags != null) {
                // When a tag set is present, debug messages (ordinal 0) pass only if their tag is
                // listed, while higher severities pass on level alone.
                if (ordinal > 0 || this.tags.contains(tag)) {
                    loggable = true;
                } else {
                    loggable = false;
                }
            } else {
                loggable = true;
            }
        } else {
            loggable = false;
        }
        if (loggable) {
            switch (ordinal) {
                case 0:
                    Log.d(tag, message);
                    break;
                case 1:
                    Log.i(tag, message);
                    break;
                case 2:
                    Log.w(tag, message);
                    break;
                case 3:
                    Log.e(tag, message);
                    break;
                default:
                    // Any severity outside 1 to 4 that passes the level check ends here and
                    // throws.
                    throw new RuntimeException("Should not reach here!");
            }
        }
    }
}
