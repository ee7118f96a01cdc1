package jsbridge;

import jsbridge2.JsBridge;

import widget.JsCalls;

import com.google.gson.Gson;

/**
 * Utility class for sending calls to JavaScript for callbacks.
 */
public final class JsCallbackSender {
    private final JsBridge javaScript;
    private final String callbackHandlerName;

    public JsCallbackSender(JsBridge javaScript) {
        this.javaScript = javaScript;
        this.callbackHandlerName = "contentProtectionIntegrationCallbackHandler";
    }

    /**
     * Calls the handle function of the JavaScript callback handler.
     * @param eventId The event ID, for which the message has to be sent.
     */
    public final void sendHandle(int eventId, String... args) {
        // join serializes each argument and puts a comma before it, so the arguments follow
        // eventId directly inside the call.
        String handleCallName = callbackHandlerName + ".handle(";
        javaScript.evaluateJsWithCallback(
            JsCalls.appendToString(new StringBuilder().append(handleCallName).append(eventId), join(args), ")"), JsBridge.NOOP_HANDLER
        );
    }

    /**
     * Send error message.
     */
    public final void sendError(int eventId, ErrorType errorType, String message) {
        String errorCallName = callbackHandlerName + ".error(";
        // A null errorType reaches the serializer as a null element, not as a name.
        javaScript.evaluateJsWithCallback(
            JsCalls.appendToString(new StringBuilder().append(errorCallName).append(eventId), join(new String[]{ errorType == null ? null : errorType.name(), message }), ")"), JsBridge.NOOP_HANDLER
        );
    }

    // Serializes each element and prefixes it with a comma.
    public static String join(Object[] elements) {
        // Example: two elements give ",<first>,<second>", and no elements leave the result as
        // initialized. A null array throws NullPointerException.
        String result = "";
        for (int i = 0; i < elements.length; i++) {
            result = result + "," + new Gson().toJson(elements[i]);
        }

        return result;
    }
}
