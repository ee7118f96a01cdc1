/*
 * Declares one no-argument hook that the add-product live sale activity calls when it injects.
 */
package app.listeners;

public interface ActivityReadyCallback {
    void onReady2();
}
