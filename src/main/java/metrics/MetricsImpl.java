/*
 * Snapshot of player metrics as returned for the JavaScript expression player.metrics. Gson fills
 * the private fields by name when MetricsTracker parses the result, so each field name must match
 * its JSON key.
 */
package metrics;

import com.valsafen.android.api.metrics.BufferedSegments;
import com.valsafen.android.api.metrics.Metrics;

public final class MetricsImpl implements Metrics {
    /**
     * Null when the JSON has no bufferedSegments object. The numeric fields below stay 0 when
     * their keys are missing.
     */
    private BufferedSegmentsImpl bufferedSegments;
    private long corruptedVideoFrames;
    private double currentBandwidthEstimate;
    private long droppedVideoFrames;
    private long totalBytesLoaded;

    @Override
    public BufferedSegments getBufferedSegments() {
        return this.bufferedSegments;
    }

    @Override
    public long getCorruptedVideoFrames() {
        return this.corruptedVideoFrames;
    }

    @Override
    public double getCurrentBandwidthEstimate() {
        return this.currentBandwidthEstimate;
    }

    @Override
    public Long getDroppedVideoFrames() {
        // Boxes the primitive field, so this getter never returns null, even when the key was
        // missing and the value is 0.
        return Long.valueOf(this.droppedVideoFrames);
    }

    @Override
    public long getTotalBytesLoaded() {
        return this.totalBytesLoaded;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Metrics{bufferedSegments=");
        builder.append(this.bufferedSegments);
        builder.append(", corruptedVideoFrames=");
        builder.append(this.corruptedVideoFrames);
        builder.append(", currentBandwidthEstimate=");
        builder.append(this.currentBandwidthEstimate);
        builder.append(", droppedVideoFrames=");
        builder.append(this.droppedVideoFrames);
        builder.append(", totalBytesLoaded=");
        builder.append(this.totalBytesLoaded);
        builder.append('}');
        return builder.toString();
    }
}
