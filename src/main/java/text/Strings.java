package text;

/**
 * Small string joins.
 */
public final class Strings {
    private Strings() {
    }

    public static String join(String start, String middle, String end) {
        return start + middle + end;
    }
}
