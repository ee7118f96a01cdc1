/*
 * A media period whose ChunkSampleStreams are backed by SegmentChunkSource instances and combined
 * in a CompositeSequenceableLoader. The period also acts as the loader callback for those streams.
 * It keeps the track wrappers, the chunk source factory and the track-selected callback it needs
 * to build them.
 */
package app.streaming;

import com.valsafen.android.internal.exoplayer.TheoCallbackHandler;
import com.google.android.exoplayer2.source.CompositeSequenceableLoader;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.SequenceableLoader;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.chunk.ChunkSampleStream;
import com.google.android.exoplayer2.upstream.Allocator;

import java.util.List;

/**
 * Represents a piece of a stream that is to be played.
 */
public final class TheoMediaPeriod implements MediaPeriod, SequenceableLoader.Callback<ChunkSampleStream<SegmentChunkSource>> {

  private static final int MIN_LOADABLE_RETRY_COUNT = 3;
  private static final String TAG = "TheoMediaPeriod";

  private MediaSourceEventListener.EventDispatcher eventDispatcher;
  private MediaPeriod.Callback callback;

  private TrackGroupArray trackGroups;
  private CompositeSequenceableLoader sequenceableLoader;
  private SegmentChunkSource.SegmentChunkSourceFactory chunkSourceFactory;
  private TheoCallbackHandler trackSelectedCallback;
  private Allocator allocator;
  private SegmentChunkSource[] chunkSources;

  private List<TrackWrapper> trackWrappers;
  private ChunkSampleStream<SegmentChunkSource>[] sampleStreams;

  /**
   * Forwards to the period callback, passing this period; TheoMediaSource.requestContinueLoading
   * calls it. The callback must already be set, otherwise this throws NullPointerException.
   */
  public void requestContinueLoading() {
    callback.onContinueLoadingRequested(this);
  }

}
