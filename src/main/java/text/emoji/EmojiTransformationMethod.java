/*
 * Wraps another TransformationMethod: it applies that method first, then runs EmojiCompat over the
 * whole result when emoji data is loaded, and it forwards focus changes to the wrapped method.
 */
package text.emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override // android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // Views in edit mode get the raw text back, and the delegate is not called.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.delegate;
        // A null delegate leaves the text as it came in.
        CharSequence transformation = transformationMethod != null ? transformationMethod.getTransformation(charSequence, view) : charSequence;
        // A null result, or any load state other than 1, returns the delegate's output unchanged.
        if (transformation == null || EmojiCompat.get().getLoadState() != 1) {
            return transformation;
        }
        EmojiCompat compat = EmojiCompat.get();
        // Processes the delegate's output from 0 to its full length, not just a changed range.
        return compat.process(transformation, 0, transformation.length());
    }

    @Override // android.text.method.TransformationMethod
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        // Without a delegate, focus changes have no effect.
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
