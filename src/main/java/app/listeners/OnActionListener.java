/*
 * Callback interface with one method, onAction, which takes no arguments and returns nothing.
 */
package app.listeners;

public interface OnActionListener {
    void onAction();
}
