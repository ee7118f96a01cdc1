package analytics;

/**
 * The player's Agama analytics reporter; the player keeps a slot for it.
 */
public final class AgamaAnalytics {
}
