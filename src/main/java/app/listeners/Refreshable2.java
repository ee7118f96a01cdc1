/*
 * Declares one no-argument refresh callback for implementers to supply.
 */
package app.listeners;

public interface Refreshable2 {
    void refresh();
}
