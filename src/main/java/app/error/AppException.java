/*
 * Passes a message string to h and adds no state of its own.
 */
package app.error;

import f9.h;

public final class AppException extends h {
    public AppException(String message) {
        super(message);
    }
}
