/*
 * Holds the counts of buffered audio and video segments that are part of a metrics snapshot.
 */
package metrics;

import com.valsafen.android.api.metrics.BufferedSegments;

public final class BufferedSegmentsImpl implements BufferedSegments {
    /**
     * Neither count has a setter; Gson fills them reflectively when it reads the nested
     * bufferedSegments object of MetricsImpl. A count stays 0 when its key is missing.
     */
    private long amountOfBufferedAudioSegments;
    private long amountOfBufferedVideoSegments;

    @Override
    public long getAmountOfBufferedAudioSegments() {
        return this.amountOfBufferedAudioSegments;
    }

    @Override
    public long getAmountOfBufferedVideoSegments() {
        return this.amountOfBufferedVideoSegments;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("BufferedSegments{amountOfBufferedAudioSegments=");
        builder.append(this.amountOfBufferedAudioSegments);
        builder.append(", amountOfBufferedVideoSegments=");
        builder.append(this.amountOfBufferedVideoSegments);
        builder.append('}');
        return builder.toString();
    }
}
