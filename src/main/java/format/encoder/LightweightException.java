package format.encoder;

/**
 * Base exception that does not fill in a stack trace.
 */
public abstract class LightweightException extends Exception {
    /** Whether the Surefire test class path property is set. */
    public static final boolean IS_TEST_RUN =
            System.getProperty("surefire.test.class.path") != null;

    /** The empty stack trace. */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * Returning without capturing the stack keeps construction cheap. Being final, no subclass can
     * turn capture back on.
     */
    @Override public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
