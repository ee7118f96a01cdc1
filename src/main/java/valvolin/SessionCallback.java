package valvolin;

/**
 * Run when the user cancels the cast device dialog of a session start.
 */
public interface SessionCallback extends Runnable {
}
