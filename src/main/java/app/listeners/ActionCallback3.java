/*
 * Callback with no arguments and no result, invoked through execute.
 */
package app.listeners;

public interface ActionCallback3 {
    void execute();
}
