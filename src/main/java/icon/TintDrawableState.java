/*
 * Holds tint settings and a wrapped drawable state for drawables built from it; each newDrawable
 * call creates an AddressRepository over this same state, with or without Resources.
 */
package icon;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintDrawableState extends Drawable.ConstantState {

    public int baseConfigurations;
    public Drawable.ConstantState wrappedState;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    /**
     * A null orig leaves defaults: no wrapped state, no tint list and SRC_IN mode; otherwise the
     * references are shared rather than the objects copied.
     */
    public TintDrawableState(final TintDrawableState orig) {
        if (orig != null) {
            baseConfigurations = orig.baseConfigurations;
            wrappedState = orig.wrappedState;
            tintList = orig.tintList;
            tintMode = orig.tintMode;
        }
    }

    @Override
    public int getChangingConfigurations() {
        // Merges its own flags with the wrapped state's, e.g. 0x1 | 0x4 = 0x5; with no wrapped
        // state only baseConfigurations counts.
        return baseConfigurations | (wrappedState != null ? wrappedState.getChangingConfigurations() : 0);
    }

    @Override
    public Drawable newDrawable() {
        return new AddressRepository(this, null);
    }

    @Override
    public Drawable newDrawable(final Resources res) {
        return new AddressRepository(this, res);
    }
}
