package text;

/**
 * String building used by the loggers.
 */
public final class Strings {
    /**
     * A builder holding first followed by second, for callers that go on appending.
     */
    public static StringBuilder append(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
