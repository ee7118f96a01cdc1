/*
 * Ties one track's TrackGroup to its sample stream's SegmentChunkSource and to segment storage.
 * selectFormat picks the active format. After that, addInitializer and addSegment require both a
 * sample stream and a selected format, and each new MediaSegment takes the current format,
 * initializer and sample offset. Every append or removal is reported to the OnlineSegmentStorage
 * session owning that URI, or to a no-op listener when none is found. reset makes the next
 * selectFormat invalidate the selector, and release also unregisters from the selector and
 * releases the stream.
 */
package app.streaming;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.ChunkSampleStream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import jsbridge2.SegmentUri;
import cache.tasks.NoOpTaskListener;
import timerange.TimeRange;
import cast.impl.CastUtils;

/**
 * An internal wrapper class to help tracking meta data for tracks.
 */
public final class TrackWrapper {

  private final String trackId;
  private final int trackType;
  private final TrackGroup trackGroup;
  private final TheoTrackSelector trackSelector;

  /**
   * -1 until selectFormat runs; addSegment and addInitializer check that it is set.
   */
  private int activeFormatIndex;

  /**
   * One initializer per format index, so segments added under a format use that format's own
   * initializer.
   */
  private HashMap<Integer, SegmentUri> initializerSegments;

  private TheoTrackSelection trackSelection;
  private ChunkSampleStream<SegmentChunkSource> sampleStream;

  /**
   * Set by reset and cleared by the next selectFormat.
   */
  private boolean streamResetRequired;

  private long sampleOffsetUs = 0;

  /**
   * Registers with the selector during construction; release is what removes it again.
   */
  public TrackWrapper(String trackId, int trackType, TrackGroup trackGroup, TheoTrackSelector trackSelector) {
    this.trackId = trackId;
    this.trackType = trackType;
    this.trackGroup = trackGroup;
    this.trackSelector = trackSelector;
    this.activeFormatIndex = -1;
    this.initializerSegments = new HashMap<>();
    this.streamResetRequired = false;

    this.trackSelector.addTrackWrapper(this);
  }

  public void setSampleOffsetUs(long sampleOffsetUs) {
    this.sampleOffsetUs = sampleOffsetUs;
  }

  public long getSampleOffsetUs() {
    return sampleOffsetUs;
  }

  public void selectFormat(Format format) {
    activeFormatIndex = CastUtils.indexOfFormat(trackGroup, format);
    // The selector is invalidated only once per reset, on the first format selection after it.
    if (streamResetRequired) {
      streamResetRequired = false;
      trackSelector.invalidateSelection();
    }
  }

  public void addSegment(SegmentUri dataRef, TimeRange timeRange, boolean endOfStream) {
    CastUtils.checkTrue(sampleStream != null);
    CastUtils.checkTrue(activeFormatIndex != -1);

    // Each segment keeps the format that was active when it was added.
    Format format = trackGroup.getFormat(activeFormatIndex);

    CastUtils.checkTrue(activeFormatIndex != -1);
    // Null when no initializer was added for this format.
    SegmentUri initializerUri = initializerSegments.get(activeFormatIndex);

    MediaSegment segment = new MediaSegment(dataRef, timeRange, format, initializerUri, sampleOffsetUs,
            endOfStream);

    SegmentChunkSource chunkSource = sampleStream.getChunkSource();
    chunkSource.addSegment(segment);

    SegmentStorage segmentStorage;
    // Only the lookup and the fallback run under the class lock; the callback runs after the lock
    // is released.
    synchronized (SegmentStorage.class) {
      segmentStorage = OnlineSegmentStorage.sessionForSegment(dataRef);
      if (segmentStorage == null) {
        segmentStorage = NoOpTaskListener.getInstance();
      }
    }
    // This append marks the segment's storage entry as added and ages the other entries in its
    // session.
    segmentStorage.onSegmentAppended(dataRef);
  }

  public void markLastSegmentEnded() {
    CastUtils.checkTrue(sampleStream != null);
    SegmentChunkSource chunkSource = sampleStream.getChunkSource();
    chunkSource.markEndOfStream();
  }

  /**
   * Requires sampleStream to be non-null.
   */
  public ArrayList getTimeRanges() {
    SegmentChunkSource chunkSource = sampleStream.getChunkSource();
    return chunkSource.getTimeRanges();
  }

  public void addInitializer(SegmentUri segment) {
    CastUtils.checkTrue(sampleStream != null);

    CastUtils.checkTrue(activeFormatIndex != -1);
    // Replaces any earlier initializer for the same format index.
    initializerSegments.put(activeFormatIndex, segment);

    SegmentStorage segmentStorage;
    synchronized (SegmentStorage.class) {
      segmentStorage = OnlineSegmentStorage.sessionForSegment(segment);
      if (segmentStorage == null) {
        segmentStorage = NoOpTaskListener.getInstance();
      }
    }
    segmentStorage.onSegmentAppended(segment);
  }

  public void removeSegmentsInRange(TimeRange range) {
    CastUtils.checkTrue(sampleStream != null);
    SegmentChunkSource chunkSource = sampleStream.getChunkSource();
    ArrayList<MediaSegment> removedSegments = chunkSource.removeSegmentsInRange(range);

    notifySegmentsRemoved(removedSegments);
  }

  /**
   * Each segment's storage is looked up on its own, because segments can belong to different
   * sessions.
   */
  public static void notifySegmentsRemoved(Collection<MediaSegment> removedSegments) {

    for (MediaSegment segment: removedSegments) {
      SegmentUri originalSegmentUri = segment.getDataRef();
      SegmentStorage segmentStorage;
      synchronized (SegmentStorage.class) {
        segmentStorage = OnlineSegmentStorage.sessionForSegment(originalSegmentUri);
        if (segmentStorage == null) {
          segmentStorage = NoOpTaskListener.getInstance();
        }
      }
      segmentStorage.onSegmentRemoved(segment.getDataRef());
    }
  }

  public String getTrackId() {
    return trackId;
  }

  public int getTrackType() {
    return trackType;
  }

  /**
   * Order matters: removals are reported from the live segment view before clear empties it. In
   * the reverse order nothing would be reported.
   */
  public void reset() {
    streamResetRequired = true;
    if (sampleStream != null) {
      notifySegmentsRemoved(sampleStream.getChunkSource().getSegmentValues());
    }
    if (sampleStream != null) {
      sampleStream.getChunkSource().clear();
    }
  }

  /**
   * reset runs first, so storage hears of the removals while the stream still exists. The stream
   * is then released and nulled, so later calls fail their checkTrue.
   */
  public void release() {
    reset();
    initializerSegments.clear();
    trackSelector.removeTrackWrapper(this);

    if (sampleStream != null) {
      sampleStream.getChunkSource().clearLoadedInitializer();
      sampleStream.release();
      sampleStream = null;
    }
  }

}
