package text.emoji;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * The filter EmojiTextViewHelper adds to its TextView: once EmojiCompat has loaded, the inserted
 * text is returned with its emoji processed; otherwise the input is kept as typed.
 */
public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (this.textView.isInEditMode() || !EmojiCompat.isConfigured() || EmojiCompat.get().getLoadState() != 1) {
            return null;
        }
        CharSequence inserted = (start == 0 && end == source.length()) ? source : source.subSequence(start, end);
        return EmojiCompat.get().process(inserted, 0, inserted.length());
    }
}
