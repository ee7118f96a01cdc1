/*
 * Records one appended segment: its data and initializer references, time range, format and sample
 * offset. All of these are fixed at construction except the end-of-stream flag, which can be set
 * later but never cleared. Only the data reference and time range have getters.
 */
package app.streaming;

import com.google.android.exoplayer2.Format;

import jsbridge2.SegmentUri;
import timerange.TimeRange;

/**
 * Represents the meta data of a media segment.
 */
public final class MediaSegment {

    private final SegmentUri dataRef;

    private final TimeRange timeRange;

    private final Format format;

    private final SegmentUri initializerRef;

    private final long sampleOffsetUs;

    /**
     * Not final, so SegmentChunkSource.markEndOfStream can flag the last segment after it has been
     * added.
     */
    private boolean endOfStream;

    public MediaSegment(
            SegmentUri dataRef,
            TimeRange timeRange,
            Format format,
            SegmentUri initializerRef,
            long sampleOffsetUs,
            boolean endOfStream
    ) {
        this.dataRef = dataRef;
        this.timeRange = timeRange;
        this.format = format;
        this.initializerRef = initializerRef;
        this.sampleOffsetUs = sampleOffsetUs;
        this.endOfStream = endOfStream;
    }

    public SegmentUri getDataRef() {
        return dataRef;
    }

    public TimeRange getTimeRange() {
        return timeRange;
    }

    /**
     * One-way; nothing resets the flag to false.
     */
    public void markEndOfStream() {
        endOfStream = true;
    }

}
