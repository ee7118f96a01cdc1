package app.streaming;

import jsbridge2.SegmentUri;

/**
 * A manager for committed segments data.
 */
public abstract class SegmentStorage {

  /**
   * One tag shared by every subclass; it carries the name of the online implementation.
   */
  private final static String TAG = "OnlineSegmentStorage";

  /**
   * Informs the storage about a segment that has been appended.
   * @param segment a segment meta data already appended
   */
  public abstract void onSegmentAppended(SegmentUri segment);

  /**
   * Informs the storage about a segment that has been removed.
   * @param segment a segment meta data already removed
   */
  public abstract void onSegmentRemoved(SegmentUri segment);

}
