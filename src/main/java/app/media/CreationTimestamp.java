/*
 * Records the wall-clock time in milliseconds at construction, in a public field that callers may
 * overwrite.
 */
package app.media;

public final class CreationTimestamp {
    public long createdAt;

    public CreationTimestamp() {
        this.createdAt = System.currentTimeMillis();
    }
}
