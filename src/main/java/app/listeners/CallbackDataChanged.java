/*
 * Declares a callback whose single no-argument method reports that data changed.
 */
package app.listeners;

public interface CallbackDataChanged {
    void onDataChanged();
}
