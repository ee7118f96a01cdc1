package privemex;

/**
 * Joins the three parts of a script.
 */
public final class JsStrings {
    private JsStrings() {
    }

    public static String concat(String start, Object middle, String end) {
        return start + middle + end;
    }
}
