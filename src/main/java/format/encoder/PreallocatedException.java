package format.encoder;

/**
 * A shared exception instance with an empty stack trace.
 */
public final class PreallocatedException extends LightweightException {
    /** The statically initialized exception. */
    public static final PreallocatedException PREALLOCATED = new PreallocatedException();

    static {
        // Runs once at class load, so every throw of PREALLOCATED shares this empty trace.
        PreallocatedException.PREALLOCATED.setStackTrace(LightweightException.EMPTY_STACK_TRACE);
    }
}
