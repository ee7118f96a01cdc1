/*
 * Contract for objects that expose a single update action.
 */
package app.listeners;

public interface Updatable {
    void update();
}
