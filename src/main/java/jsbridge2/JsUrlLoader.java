package jsbridge2;

/**
 * Runs one script in the player page when run, ignoring its result.
 */
public final class JsUrlLoader implements Runnable {
    private final JsBridge javaScript;
    private final String script;

    public JsUrlLoader(JsBridge javaScript, String script) {
        this.javaScript = javaScript;
        this.script = script;
    }

    @Override
    public void run() {
        javaScript.evaluateJs(script);
    }
}
