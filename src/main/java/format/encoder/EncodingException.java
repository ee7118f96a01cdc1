package format.encoder;

import java.io.UnsupportedEncodingException;

/**
 * Checked failure from encoding. Unlike LightweightException, it records a normal stack trace.
 */
public final class EncodingException extends Exception {

    public EncodingException() {
    }

    /**
     * Instantiates a new instance with the specified message.
     *
     * @param message The message to use
     */
    public EncodingException(String message) {
        super(message);
    }

    /**
     * Instantiates a new instance with the specified exception.
     *
     * @param exception The exception to use
     */
    public EncodingException(UnsupportedEncodingException exception) {
        // Keeps the charset failure as the cause.
        super(exception);
    }
}
