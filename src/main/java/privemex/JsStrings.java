package privemex;

/**
 * Joins the three parts of a script.
 */
public final class JsStrings {
    private JsStrings() {
    }

    public static String concat(String start, String middle, String end) {
        return start + middle + end;
    }
}
