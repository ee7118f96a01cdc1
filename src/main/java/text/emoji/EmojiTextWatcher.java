/*
 * Runs EmojiCompat over text as it is typed into an EditText. onTextChanged processes each
 * inserted range when EmojiCompat is loaded. When it is not, a single lazily created
 * ReprocessCallback is registered, so that reprocessText handles the whole text once
 * initialisation completes.
 */
package text.emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
    public ReprocessCallback callback;
    public final boolean bypassEmojiCheck;
    public boolean enabled;
    public final EditText editText;

    public static final class ReprocessCallback extends EmojiCompat.InitCallback {

        /**
         * Held weakly so a pending init callback does not keep the EditText alive; get() can
         * therefore return null, which reprocessText tolerates.
         */
        public final WeakReference<EditText> editTextRef;

        public ReprocessCallback(EditText editText) {
            this.editTextRef = new WeakReference<>(editText);
        }

        @Override // androidx.emoji2.text.EmojiCompat.InitCallback
        public final void onInitialized() {
            // Passes 1 for i, the only value on which reprocessText acts.
            EmojiTextWatcher.reprocessText(this.editTextRef.get(), 1);
        }
    }

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        // With the only constructor, bypassEmojiCheck is fixed at false and enabled starts as
        // true.
        this.bypassEmojiCheck = false;
        this.enabled = true;
    }

    // Reprocesses the whole text and restores the selection afterwards.
    public static void reprocessText(EditText editText, int i) {
        // Null or detached views are skipped, as is any call with an i other than 1.
        if (i == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable text = editText.getEditableText();
            // Both selection ends are read before processing so they can be set again afterwards;
            // a negative end means that end is absent.
            int selectionStart = Selection.getSelectionStart(text);
            int selectionEnd = Selection.getSelectionEnd(text);
            EmojiCompat compat = EmojiCompat.get();
            // A null editable is treated as having length 0.
            int length = text == null ? 0 : text.length();
            compat.process(text, 0, length);
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(text, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(text, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(text, selectionEnd);
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Skips edit-mode views, disabled watchers, edits that remove more than they insert (i2 >
        // i3), and non-Spannable text. The isConfigured check is bypassed only by bypassEmojiCheck.
        if (!this.editText.isInEditMode() && !((this.enabled && (this.bypassEmojiCheck || EmojiCompat.isConfigured())) ^ true) && i2 <= i3 && (charSequence instanceof Spannable)) {
            int b = EmojiCompat.get().getLoadState();
            // When the load state is 1, only the inserted range is processed: inserting 2 characters at 10
            // processes 10 to 12. When it is 0 or 3, the callback is registered instead. Other
            // values do nothing.
            if (b == 0 || b == 1) {
                // Within this branch, b can only be 0 here.
                if (b != 1) {
                    EmojiCompat compat = EmojiCompat.get();
                    // The callback is created once and reused for every later registration.
                    if (this.callback == null) {
                        this.callback = new ReprocessCallback(this.editText);
                    }
                    compat.registerInitCallback(this.callback);
                    return;
                }
                Spannable spannable = (Spannable) charSequence;
                // The end index is the start i plus the inserted count i3.
                EmojiCompat.get().process(spannable, i, i + i3);
            } else if (b == 3) {
                EmojiCompat compat2 = EmojiCompat.get();
                if (this.callback == null) {
                    this.callback = new ReprocessCallback(this.editText);
                }
                compat2.registerInitCallback(this.callback);
            }
        }
    }
}
