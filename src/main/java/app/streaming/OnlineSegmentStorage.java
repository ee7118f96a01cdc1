/*
 * Keeps segment bytes in one process-wide map keyed by file name. Each entry pairs the owning
 * storage session with its StoredSegment, and the static interceptor serves those bytes to web
 * requests. TrackWrapper finds a segment's session through sessionForSegment and reports appends
 * and removals to it. An append marks its entry as added and ages every not-yet-added entry of
 * that session, dropping an entry once its counter reaches zero. Both instance callbacks lock the
 * session first and then the map.
 */
package app.streaming;

import android.util.Pair;

import com.valsafen.android.internal.util.webinterceptor.WebInterceptor;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jsbridge2.HttpStatus;
import jsbridge2.SegmentUri;

/**
 * A storage implementation for online streams.
 */
public final class OnlineSegmentStorage extends SegmentStorage {

  /**
   * Shared by every session. Entries leave it either by expiring in onSegmentAppended or through
   * onSegmentRemoved.
   */
  private static final HashMap<String, Pair<OnlineSegmentStorage, StoredSegment>>
      segmentIdToStorageSessionMap = new HashMap<>();

  public final static WebInterceptor webInterceptor = new WebInterceptor() {
    @Override
    public WebInterceptor.b_2 shouldInterceptRequest(WebInterceptor.a_2 request) {
      // Only the last path segment is used as the key, so different URIs with the same file name
      // find the same entry; the full-URI comparison below rejects the mismatches.
      String itemName = request.c().getLastPathSegment();
      if (itemName == null) {
        return null;
      }

      Pair<OnlineSegmentStorage, StoredSegment> sessionSegmentPair;
      // Locks the map itself, the same lock sessionForSegment and both session callbacks take.
      synchronized (segmentIdToStorageSessionMap) {
        sessionSegmentPair = getSessionMap().get(itemName);
      }
      if (sessionSegmentPair == null) {
        return null;
      }

      if (!sessionSegmentPair.second.arrayBufferRef.getUri().equals(request.c())) {
        return null;
      }

      byte[] data = sessionSegmentPair.second.data;
      ByteArrayInputStream inputStream;
      int statusCode;
      String reasonPhrase;
      // A known entry whose bytes are still null answers 404 with an empty body. One with bytes
      // answers 200 with those bytes.
      if (data == null) {
        HttpStatus status = HttpStatus.NOT_FOUND;
        statusCode = status.getStatusCode();
        reasonPhrase = status.getReasonPhrase();
        inputStream = new ByteArrayInputStream(new byte[]{});
      } else {
        HttpStatus status = HttpStatus.OK;
        statusCode = status.getStatusCode();
        reasonPhrase = status.getReasonPhrase();
        inputStream = new ByteArrayInputStream(data);
      }
      Map<String, String> emptyResponseHeaders = new HashMap<>();

      // Every response is labelled video/mp4 and carries an empty header map.
      return new WebInterceptor.b_2(
          "video/mp4",
          null, statusCode,
          reasonPhrase,
          emptyResponseHeaders,
          inputStream
      );
    }
  };

  public final static HashMap<String, Pair<OnlineSegmentStorage, StoredSegment>> getSessionMap() {
    return segmentIdToStorageSessionMap;
  }

  /**
   * Returns the session owning the segment with this file name, or null when the name is unknown
   * or has expired. TrackWrapper then falls back to a no-op listener.
   */
  public static OnlineSegmentStorage sessionForSegment(SegmentUri segmentUri) {
    Pair<OnlineSegmentStorage, StoredSegment> sessionSegmentPair;
    synchronized (segmentIdToStorageSessionMap) {
      sessionSegmentPair = segmentIdToStorageSessionMap.get(segmentUri.getFileName());
    }
    return sessionSegmentPair == null ? null : sessionSegmentPair.first;
  }

  private final static int MAXIMAL_APPEND_REQUESTS = 50;

  /**
   * Entries belonging to this session. Appends walk this list to age entries; removals take
   * entries out of it.
   */
  private final List<StoredSegment> sessionSegments = new ArrayList<>();


  /**
   * Example: an entry with expirationCounter 2 that is never marked added loses one on each of the
   * next two appends in this session. At 0 it is removed from both this list and the shared map.
   */
  @Override
  synchronized public void onSegmentAppended(SegmentUri segmentUri) {
    synchronized (segmentIdToStorageSessionMap) {
      String segmentId = segmentUri.getFileName();

      StoredSegment segment = null;
      Pair<OnlineSegmentStorage, StoredSegment> sessionSegmentPair
          = segmentIdToStorageSessionMap.get(segmentId);
      if(sessionSegmentPair != null) {
        segment = sessionSegmentPair.second;
      }
      if (segment != null) {
        segment.added = true;
      }

      Iterator<StoredSegment> iterator = sessionSegments.iterator();
      while (iterator.hasNext()) {
        StoredSegment item = iterator.next();
        // Entries already marked added are never aged, so they stay until onSegmentRemoved drops
        // them.
        if (!item.added) {
          item.expirationCounter--;
          if (item.expirationCounter == 0) {
            segmentIdToStorageSessionMap.remove(item.arrayBufferRef.getFileName());
            iterator.remove();
          }
        }
      }
    }
  }

  /**
   * Takes the session lock before the map lock, the same order as onSegmentAppended.
   */
  @Override
  public void onSegmentRemoved(SegmentUri segmentUri) {
    synchronized (this) {
      synchronized (segmentIdToStorageSessionMap) {
        String segmentId = segmentUri.getFileName();
        StoredSegment segment = null;
        Pair<OnlineSegmentStorage, StoredSegment> sessionSegmentPair
            = segmentIdToStorageSessionMap.get(segmentId);
        if(sessionSegmentPair != null) {
          segment = sessionSegmentPair.second;
        }
        // Unknown file names are ignored, so a second removal of the same segment does nothing.
        if (segment != null) {
          sessionSegments.remove(segment);
          segmentIdToStorageSessionMap.remove(segmentId);
        }
      }
    }
  }


  /**
   * A non-static inner class, so each entry belongs to an enclosing storage instance.
   */
  public final class StoredSegment {

    /**
     * While this is null, the interceptor answers 404 for the segment.
     */
    private byte[] data;
    private boolean added;

    /**
     * Counts down on each append in this session while the entry is not yet added.
     */
    private int expirationCounter;

    private SegmentUri arrayBufferRef;
  }

}
