/*
 * Holds one track's buffered segments as a TimeRangeList timeline plus a map from each TimeRange
 * to its MediaSegment. The two must stay in step, and addSegment, removeSegmentsInRange and clear
 * each update both. TrackWrapper reaches this source through its sample stream to add, list, end
 * and remove segments. It then reports the segments this source returns on removal to segment
 * storage.
 */
package app.streaming;

import android.net.Uri;

import com.google.android.exoplayer2.source.chunk.ChunkExtractorWrapper;
import com.google.android.exoplayer2.source.chunk.ChunkSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import timerange.TimeRange;
import timerange.TimeRangeList;

/**
 * A {@link ChunkSource} for segment based media.
 */
public final class SegmentChunkSource implements ChunkSource {
  /**
   * 100 * 1000 microseconds is 100 ms.
   */
  private static final int SEGMENT_GAP_START_TOLERANCE_IN_US = 100 * 1000;

  private TheoDataSource dataSource;
  private TheoTrackSelection trackSelection;

  private TimeRangeList timeLine;
  /**
   * Keyed by the same TimeRange objects that addSegment stores in the timeline.
   */
  private HashMap<TimeRange, MediaSegment> segments;

  private Uri loadingInitializerUri;
  private Uri loadedInitializerUri;

  private ChunkExtractorWrapper extractorWrapper;

  public ArrayList removeSegmentsInRange(TimeRange timeRange) {
    // Each range the timeline reports as overlapping is removed whole, not trimmed to the
    // argument.
    TreeMap<Long, TimeRange> ranges = timeLine.findOverlapping(timeRange);
    ArrayList removedSegments = new ArrayList();

    for (Map.Entry currentRangeEntry: ranges.entrySet()) {
      // The range returned by the timeline removal is the key used for the map, which keeps both
      // structures matching.
      timeRange = timeLine.remove((Long) currentRangeEntry.getKey());
      MediaSegment segment = segments.remove(timeRange);
      // If the map held no segment for that range, a null is added to the result.
      removedSegments.add(segment);
    }

    return removedSegments;
  }

  public Collection<MediaSegment> getSegmentValues() {
    // A live view of the map rather than a copy. TrackWrapper.reset reads it before calling clear.
    return segments.values();
  }

  public void addSegment(MediaSegment segment) {
    TimeRange timeRange = segment.getTimeRange();
    timeLine.add(timeRange);
    segments.put(timeRange, segment);
  }

  public ArrayList<TimeRange> getTimeRanges() {
    return timeLine.getAll();
  }

  public void clear() {
    timeLine.clear();
    segments.clear();
  }

  public void markEndOfStream() {
    // Only the segment under the timeline's last range is flagged.
    TimeRange timeRange = timeLine.last();
    MediaSegment mediaSegment = segments.get(timeRange);
    mediaSegment.markEndOfStream();
  }

  public void clearLoadedInitializer() {
    // Only the loaded URI is forgotten; loadingInitializerUri is left as is.
    loadedInitializerUri = null;
  }

  /**
   * Segment stream source builder.
   */
  public static final class SegmentChunkSourceFactory {

    private TheoDataSource.TheoDataSourceFactory dataSourceFactory;
  }
}
