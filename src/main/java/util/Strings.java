package util;

/**
 * String joining used by the reflection and cast helpers.
 */
public final class Strings {
    /**
     * Joins the parts in order with nothing between them, e.g. ("a", "b", "c") gives "abc".
     */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
