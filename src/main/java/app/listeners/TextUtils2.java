package app.listeners;

import androidx.appcompat.widget.AppCompatEditText;

public final class TextUtils2 {
    /**
     * Character count of the field's text, untrimmed, so spaces count toward the length.
     */
    public static int getTextLength(AppCompatEditText that) {
        return String.valueOf(that.getText()).length();
    }
}
