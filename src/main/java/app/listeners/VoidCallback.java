/*
 * Declares one no-argument action with no result, run on demand.
 */
package app.listeners;

public interface VoidCallback {
    void run();
}
