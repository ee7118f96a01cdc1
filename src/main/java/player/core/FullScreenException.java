package player.core;

/**
 * Thrown when the player's view is asked for after it was destroyed.
 */
public class FullScreenException extends Exception {
    public FullScreenException() {
        super("The view has been destroyed");
    }
}
