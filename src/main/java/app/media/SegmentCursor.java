/*
 * Mutable cursor holding a segment index that starts at 1, a retry count that starts at 0, and a
 * GlRenderer reference.
 */
package app.media;

import glrender.GlRenderer;

public final class SegmentCursor {
    public int segmentIndex = 1;
    public int retryCount = 0;
    public GlRenderer playlist;

    public SegmentCursor(GlRenderer playlist) {
        this.playlist = playlist;
    }
}
