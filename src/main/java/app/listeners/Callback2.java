package app.listeners;

/** Generic callback with no arguments. */
public interface Callback2 {
    /**
     * Has a single method, so implementations can be written as lambdas.
     */
    void onComplete();
}
