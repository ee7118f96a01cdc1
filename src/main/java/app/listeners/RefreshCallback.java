/*
 * Declares a callback whose single no-argument method, onRefresh, returns nothing.
 */
package app.listeners;

public interface RefreshCallback {
    void onRefresh();
}
