/*
 * Single-method contract for objects closed by calling dismiss.
 */
package app.listeners;

public interface Dismissible {

    void dismiss();

}
