package app.listeners;

import android.widget.TextView;

/**
 * Length of the text a field holds, 0 when it holds none.
 */
public final class TextLengthUtil {
    private TextLengthUtil() {
    }

    public static int getTextLength(TextView view) {
        CharSequence text = view.getText();
        return text == null ? 0 : text.length();
    }
}
