/*
 * Callback contract with one method, refresh4, which takes no arguments and returns nothing.
 */
package app.listeners;

public interface Refreshable3 {
    void refresh4();
}
