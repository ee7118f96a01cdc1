/*
 * Declares a single no-argument callback, reloadData, for implementers.
 */
package app.ui;

public interface Reloadable {
    void reloadData();
}
