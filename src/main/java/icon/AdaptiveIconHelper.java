/*
 * Turns a bitmap into an adaptive Icon through Icon.createWithAdaptiveBitmap.
 */
package icon;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public final class AdaptiveIconHelper {

    public static Icon createAdaptiveIcon(final Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

}
