/*
 * Single-method completion hook; onDone takes no arguments and returns nothing.
 */
package app.listeners;

public interface Callback {
    void onDone();
}
