package icon;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * The drawable a TintDrawableState makes: a new copy of the wrapped state's drawable, tinted with
 * the state's tint list and mode. With no wrapped state it wraps nothing.
 */
public final class AddressRepository extends DrawableWrapper {
    public final TintDrawableState state;

    public AddressRepository(final TintDrawableState state, final Resources res) {
        super(state.wrappedState != null ? state.wrappedState.newDrawable(res) : null);
        this.state = state;
        final Drawable drawable = getDrawable();
        if (drawable != null) {
            drawable.setTintList(state.tintList);
            drawable.setTintMode(state.tintMode);
        }
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
