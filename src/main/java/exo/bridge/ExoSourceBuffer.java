package exo.bridge;

import android.webkit.JavascriptInterface;

import com.google.android.exoplayer2.Format;

import app.streaming.AudioFormatBuilder;
import app.streaming.TheoMediaSource;
import app.streaming.TrackWrapper;
import app.streaming.VideoFormatBuilder;

import privemex.AdParser;
import segment.Segment;
import timerange.TimeRange;
import timerange.Timestamp;

import json2.JsonDecoder;

/**
 * One track's buffer exposed to JavaScript. Segments, ranges and offsets all go to the wrapped
 * TrackWrapper.
 */
public final class ExoSourceBuffer {

    private static final String TAG = "ExoSourceBuffer";

    private final TrackWrapper trackWrapper;
    private final TheoMediaSource theoMediaSource;

    private boolean ended;

    public ExoSourceBuffer(final TrackWrapper trackWrapper, final TheoMediaSource theoMediaSource) {
        this.trackWrapper = trackWrapper;
        this.theoMediaSource = theoMediaSource;
        this.ended = false;
    }

    /**
     * Appends a segment with a known time range to the buffer.
     *
     * @param segment        the {@link Segment} to be added to the buffer.
     * @param startTimestamp the start {@link Timestamp} of the segment.
     * @param endTimestamp   the end {@link Timestamp} of the segment.
     */
    @JavascriptInterface
    public void append(final String segment, final long startTimestamp, final long endTimestamp, final boolean insertIndex) {
        try {
            final Segment segmentObject = new JsonDecoder().decode(Segment.class, segment);
            // Both ends use the timescale 1E06, the same one remove uses, so appended and removed
            // ranges are built alike.
            final TimeRange timeRange = new TimeRange(
                    new Timestamp(startTimestamp, Timestamp.MICROSEC_TIMESCALE),
                    new Timestamp(endTimestamp, Timestamp.MICROSEC_TIMESCALE));

            // insertIndex is passed through unchanged to the wrapper.
            trackWrapper.addSegment(segmentObject, timeRange, insertIndex);
            // Asks the media source to continue loading now that the track holds new data.
            theoMediaSource.requestContinueLoading();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Appends an initializer segment to the buffer.
     *
     * @param initializerSegment The {@link Segment} to be added to the buffer.
     */
    @JavascriptInterface
    public void appendInitializer(final String initializerSegment) {
        try {
            final Segment segment = new JsonDecoder().decode(Segment.class, initializerSegment);
            trackWrapper.addInitializer(segment);
        } catch (Throwable e) {
            throw e;
        }
    }

    @JavascriptInterface
    public String buffered() {
        // Buffered ranges are returned to JavaScript as one serialized string.
        return AdParser.serialize(trackWrapper.getTimeRanges());
    }

    /**
     * Marks the source buffer as ended.
     */
    @JavascriptInterface
    public void endOfStream() {
        // The last segment is marked ended before loading is requested, so the request already
        // sees the end of the track.
        trackWrapper.markLastSegmentEnded();
        ended = true;
        theoMediaSource.requestContinueLoading();
    }

    @JavascriptInterface
    public long getTimestampOffsetInUs() {
        return -trackWrapper.getSampleOffsetUs();
    }

    @JavascriptInterface
    public boolean isEnded() {
        return ended;
    }

    /**
     * Removes segments in the given time range from the buffer.
     *
     * @param startTimestamp the start {@link Timestamp} of the segments to be removed.
     * @param endTimestamp   the end {@link Timestamp} of the segments to be removed.
     */
    @JavascriptInterface
    public void remove(final long startTimestamp, final long endTimestamp) {
        try {
            final TimeRange timeRange = new TimeRange(
                    new Timestamp(startTimestamp, Timestamp.MICROSEC_TIMESCALE),
                    new Timestamp(endTimestamp, Timestamp.MICROSEC_TIMESCALE));
            trackWrapper.removeSegmentsInRange(timeRange);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Resets the buffer and clears its ended state.
     */
    @JavascriptInterface
    public void reset() {
        trackWrapper.reset();
        // Clears the ended flag, so isEnded reports false until the next endOfStream.
        ended = false;
    }

    @JavascriptInterface
    public void setActiveFormat(final String formatDesc) {
        final String trackId = trackWrapper.getTrackId();
        final Format format;
        // track type 2: video
        if (trackWrapper.getTrackType() == 2) {
            format = new JsonDecoder().decode(VideoFormatBuilder.class, formatDesc).build(trackId);
        } else {
            format = new JsonDecoder().decode(AudioFormatBuilder.class, formatDesc).build(trackId);
        }
        trackWrapper.selectFormat(format);
    }

    @JavascriptInterface
    public void setTimestampOffsetInUs(final long newTimestampOffsetInUs) {
        // The offset is stored negated: setting 5000000 stores -5000000 in the wrapper.
        trackWrapper.setSampleOffsetUs(-newTimestampOffsetInUs);
    }

    @JavascriptInterface
    public void unload() {
        trackWrapper.release();
    }
}
