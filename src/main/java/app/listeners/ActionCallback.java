/*
 * Declares a callback with one no-argument, no-result action method, onAction.
 */
package app.listeners;

public interface ActionCallback {
    void onAction();
}
