/*
 * Single-method contract for objects that can be refreshed through refresh2.
 */
package app.listeners;

public interface Refreshable {

    void refresh2();


}
