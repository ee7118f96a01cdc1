/*
 * Callback with one argument-free onConfirm hook that returns nothing.
 */
package app.listeners;

public interface ActionListener {
    void onConfirm();
}
