/*
 * Error categories that JsCallbackSender.sendError passes by name to the JavaScript error call.
 */
package jsbridge;

public enum ErrorType {
    SESSION_ERROR,
    SERIALIZE_ERROR,
    UNKNOWN;
}
