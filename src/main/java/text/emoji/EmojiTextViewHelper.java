/*
 * Manages emoji support on a TextView by adding or removing an emoji input filter and by wrapping
 * or unwrapping its transformation method. The public delegate is always a SafeHelper, which
 * checks EmojiCompat.isConfigured on every call and only then forwards to an EnabledHelper that
 * does the actual work. The EnabledHelper's enabled flag, which starts as true, decides whether
 * emoji handling is applied or stripped.
 */
package text.emoji;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextViewHelper {

    public final Helper delegate;

    /**
     * Each base method throws a NullPointerException, and both subclasses below override all five
     * methods.
     */
    public static class Helper {
        public InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
            throw null;
        }

        public boolean isEnabled() {
            throw null;
        }

        public void setEnabled(boolean z) {
            throw null;
        }

        public TransformationMethod transformMethod(TransformationMethod transformationMethod) {
            throw null;
        }

        public void updateTransformation(boolean z) {
            throw null;
        }
    }

    // Does nothing until emoji support has been set up.
    public static final class SafeHelper extends Helper {
        public final EnabledHelper helper;

        /**
         * Each SafeHelper owns one EnabledHelper bound to the same TextView.
         */
        public SafeHelper(TextView textView) {
            this.helper = new EnabledHelper(textView);
        }

        @Override
        public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
            // XOR with true negates the check, so the filters pass through unchanged while
            // EmojiCompat is not configured.
            return (EmojiCompat.isConfigured() ^ true) ? inputFilterArr : this.helper.applyFilters(inputFilterArr);
        }

        @Override
        public final boolean isEnabled() {
            // Reports the stored flag even when EmojiCompat is not configured.
            return this.helper.enabled;
        }

        @Override
        public final void updateTransformation(boolean z) {
            if (EmojiCompat.isConfigured() ^ true) {
                return;
            }
            this.helper.updateTransformation(z);
        }

        @Override
        public final void setEnabled(boolean z) {
            // With EmojiCompat not configured, only the flag is stored, and the TextView's filters and
            // transformation are left as they are.
            if (EmojiCompat.isConfigured() ^ true) {
                this.helper.enabled = z;
            } else {
                this.helper.setEnabled(z);
            }
        }

        @Override
        public final TransformationMethod transformMethod(TransformationMethod transformationMethod) {
            return (EmojiCompat.isConfigured() ^ true) ? transformationMethod : this.helper.transformMethod(transformationMethod);
        }
    }

    public EmojiTextViewHelper(TextView textView) {
        if (textView != null) {
            this.delegate = new SafeHelper(textView);
        } else {
            throw new NullPointerException("textView cannot be null");
        }
    }

    public static final class EnabledHelper extends Helper {
        public final TextView textView;
        public boolean enabled;
        public final EmojiInputFilter inputFilter;

        public EnabledHelper(TextView textView) {
            this.textView = textView;
            this.enabled = true;
            // Each helper has one filter instance, so the identity check in applyFilters can find
            // it again.
            this.inputFilter = new EmojiInputFilter(textView);
        }

        @Override
        public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
            InputFilter[] inputFilterArr2;
            // When disabled, every EmojiInputFilter instance is removed, not only this helper's
            // own, and the other filters keep their order; [A, E, B] becomes [A, B]. If none are
            // present, the same array is returned.
            if (!this.enabled) {
                SparseArray sparseArray = new SparseArray(1);
                for (int i = 0; i < inputFilterArr.length; i++) {
                    InputFilter inputFilter2 = inputFilterArr[i];
                    if (inputFilter2 instanceof EmojiInputFilter) {
                        sparseArray.put(i, inputFilter2);
                    }
                }
                if (sparseArray.size() == 0) {
                    return inputFilterArr;
                }
                int length = inputFilterArr.length;
                // The new array is shorter by the number of removed entries, whose positions the
                // SparseArray holds as keys.
                InputFilter[] inputFilterArr3 = new InputFilter[(inputFilterArr.length - sparseArray.size())];
                int i2 = 0;
                for (int i3 = 0; i3 < length; i3++) {
                    if (sparseArray.indexOfKey(i3) < 0) {
                        inputFilterArr3[i2] = inputFilterArr[i3];
                        i2++;
                    }
                }
                return inputFilterArr3;
            }
            // When enabled, the loop looks for this helper's own filter by identity. If it is
            // found, the input array is returned unchanged; otherwise a copy one slot longer gets
            // the filter appended, so [A, B] becomes [A, B, inputFilter].
            int length2 = inputFilterArr.length;
            int i4 = 0;
            while (true) {
                if (i4 >= length2) {
                    inputFilterArr2 = new InputFilter[(inputFilterArr.length + 1)];
                    System.arraycopy(inputFilterArr, 0, inputFilterArr2, 0, length2);
                    inputFilterArr2[length2] = this.inputFilter;
                    break;
                } else if (inputFilterArr[i4] != this.inputFilter) {
                    i4++;
                } else {
                    inputFilterArr2 = inputFilterArr;
                    break;
                }
            }
            return inputFilterArr2;
        }

        @Override
        public final boolean isEnabled() {
            return this.enabled;
        }

        @Override
        public final void updateTransformation(boolean z) {
            // With z false, nothing is reapplied.
            if (z) {
                TransformationMethod transformMethod = transformMethod(this.textView.getTransformationMethod());
                this.textView.setTransformationMethod(transformMethod);
            }
        }

        @Override
        public final void setEnabled(boolean z) {
            // The flag is set first because transformMethod and applyFilters both read it.
            this.enabled = z;
            TransformationMethod transformMethod = transformMethod(this.textView.getTransformationMethod());
            this.textView.setTransformationMethod(transformMethod);
            InputFilter[] filters = this.textView.getFilters();
            this.textView.setFilters(applyFilters(filters));
        }

        @Override
        public final TransformationMethod transformMethod(TransformationMethod transformationMethod) {
            if (this.enabled) {
                // A method that is already an emoji wrapper is not wrapped twice, and password
                // transformations are left unwrapped.
                return (transformationMethod instanceof EmojiTransformationMethod) || (transformationMethod instanceof PasswordTransformationMethod) ? transformationMethod : new EmojiTransformationMethod(transformationMethod);
            }
            // When disabled, one level of emoji wrapping is removed, which restores the wrapped
            // method; that method may be null.
            if (transformationMethod instanceof EmojiTransformationMethod) {
                return ((EmojiTransformationMethod) transformationMethod).delegate;
            }
            return transformationMethod;
        }
    }
}
