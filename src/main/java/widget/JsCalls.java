package widget;

/**
 * Finishes a script or text being built: appends the two parts and returns the whole.
 */
public final class JsCalls {
    private JsCalls() {
    }

    public static String concat(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }

    public static String appendToString(StringBuilder builder, String middle, String end) {
        return concat(builder, middle, end);
    }

    public static String wrap(StringBuilder builder, String middle, String end) {
        return concat(builder, middle, end);
    }
}
