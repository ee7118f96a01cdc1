/*
 * Returns an Icon's URI through Icon.getUri.
 */
package icon;

import android.graphics.drawable.Icon;
import android.net.Uri;

public final class IconUriHelper {

    public static Uri getUri(final Icon icon) {
        return icon.getUri();
    }
}
