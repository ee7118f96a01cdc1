/*
 * Colour and URI helpers: a luminance test that converts sRGB to CIE XYZ in a per-thread buffer, a
 * content-scheme media-authority URI check, and two functions that only forward arguments to
 * r8.b_2 and g0.a_2. Of the two interface methods, a does nothing and b calls handle.a().
 */
package privemex;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import g7.k1_2;

public final class ColorUtil implements k1_2, u2.h {
    public static int resolveViewColor(final View view, final int composeColor) {
        // getCanonicalName is null for anonymous and local classes, so such views pass null as the
        // third argument.
        return r8.b_2.b(composeColor, view.getContext(), view.getClass().getCanonicalName());
    }

    public static boolean isLightColor(int color) {
        // Input 0 returns false at once, and alpha is ignored. The result is true only when
        // luminance Y exceeds 0.5: white gives 1.0 and pure green 0.7152 (light), while pure red
        // gives 0.2126 and grey 128 about 0.216 (dark).
        if (color != 0) {
            ThreadLocal xyzBuffer = g0.a_2.a;
            // The buffer is created once per thread on first use and then reused, so repeated
            // calls do not allocate.
            double[] xyz = (double[]) xyzBuffer.get();
            if (xyz == null) {
                xyz = new double[3];
                xyzBuffer.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            // Linearize the sRGB channels before converting to XYZ
            double redNormalized = red / 255.0;
            double linearRed;
            if (redNormalized < 0.04045) {
                linearRed = redNormalized / 12.92;
            } else {
                linearRed = Math.pow((redNormalized + 0.055) / 1.055, 2.4);
            }
            double greenNormalized = green / 255.0;
            double linearGreen;
            if (greenNormalized < 0.04045) {
                linearGreen = greenNormalized / 12.92;
            } else {
                linearGreen = Math.pow((greenNormalized + 0.055) / 1.055, 2.4);
            }
            double blueNormalized = blue / 255.0;
            double linearBlue;
            if (blueNormalized < 0.04045) {
                linearBlue = blueNormalized / 12.92;
            } else {
                linearBlue = Math.pow((blueNormalized + 0.055) / 1.055, 2.4);
            }
            xyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0;
            xyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0;
            xyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0;
            if (xyz[1] / 100 > 0.5) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static int applyAlphaFactor(float alphaFactor, int base, int overlay) {
        // Example: overlay alpha 200 with factor 0.5 rounds to 100, which goes to g0.a_2.d with
        // overlay; that result and base then go to g0.a_2.b.
        int alphaOverlay = Math.round(Color.alpha(overlay) * alphaFactor);
        int colorOverlay = g0.a_2.d(overlay, alphaOverlay);
        return g0.a_2.b(colorOverlay, base);
    }

    @Override
    public void a(u2.i_2 handle) {

    }

    @Override
    public void b(u2.i_2 handle) {
        handle.a();
    }
}
