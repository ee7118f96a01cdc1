/*
 * Declares a single callback, onDone2, that takes no arguments and returns nothing.
 */
package app.listeners;

public interface ActionCallback2 {
    void onDone2();
}
