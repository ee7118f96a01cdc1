/*
 * Parses an HTML string into styled text using the compact parsing mode.
 */
package app.listeners;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtils {

    public static Spanned fromHtml(String string) {
        return Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT);
    }

}
