package text;

/**
 * Small string joins, used by the loggers and the event bridge.
 */
public final class Strings {
    private Strings() {
    }

    /**
     * A builder holding first followed by second, for callers that go on appending.
     */
    public static StringBuilder append(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String join(String start, String middle, String end) {
        return start + middle + end;
    }
}
