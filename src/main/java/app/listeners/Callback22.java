package app.listeners;

/** Callback with no arguments. */
public interface Callback22 {
    /**
     * Has a single method, so implementations can be written as lambdas.
     */
    void onDone();
}
