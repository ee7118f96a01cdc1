/*
 * Counts the characters a text view holds, as UTF-16 code units of its string form.
 */
package app.listeners;

import android.widget.TextView;

public final class TextLengthUtil {
    public static int getTextLength(TextView that) {
        return String.valueOf(that.getText()).length();
    }
}
