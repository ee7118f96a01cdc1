/*
 * A single-period media source that publishes a seekable timeline for the current duration. It
 * keeps the track wrappers and track-selected callback meant for its period. Duration changes go
 * through setDurationUs, which notifies only when the value differs, and loading requests are
 * forwarded to the media period.
 */
package app.streaming;

import com.valsafen.android.internal.exoplayer.TheoCallbackHandler;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;

import java.util.ArrayList;
import java.util.List;

/**
 * A media source which uses a stream source for loading media.
 */
public final class TheoMediaSource implements MediaSource {

    private static String TAG = "TheoMediaSource";

    private MediaSource.Listener sourceListener;

    private TheoMediaPeriod mediaPeriod;

    private SegmentChunkSource.SegmentChunkSourceFactory chunkSourceFactory;
    private TheoCallbackHandler trackSelectedCallback;

    private MediaSourceEventListener.EventDispatcher eventDispatcher;

    private List<TrackWrapper> trackWrappers = new ArrayList<>();

    private long durationUs;

    /**
     * mediaPeriod must be set before this is called.
     */
    public void requestContinueLoading() {
        mediaPeriod.requestContinueLoading();
    }

    public void setDurationUs(long newDurationUs) {
        // An equal duration sends no new timeline. When the value differs, the listener is
        // notified before the field is updated.
        if(durationUs == newDurationUs) {
            return;
        }
        refreshSourceInfo(newDurationUs);
        durationUs = newDurationUs;
    }

    public void setTrackSelectedCallback(TheoCallbackHandler newTrackSelectedCallback) {
        trackSelectedCallback = newTrackSelectedCallback;
    }

    public void addTrackWrapper(TrackWrapper newTrackWrapper) {
        trackWrappers.add(newTrackWrapper);
    }

    /**
     * Each call builds a fresh seekable SinglePeriodTimeline with the given duration. Without a
     * listener nothing is sent, yet setDurationUs still stores the value.
     */
    public void refreshSourceInfo(long newDurationUs) {
        SinglePeriodTimeline timeline =
                new SinglePeriodTimeline(
                        /* durationUs= */ newDurationUs, /* isSeekable= */ true);

        if (sourceListener != null) {
            sourceListener.onSourceInfoRefreshed(this, timeline, TAG);
        }
    }

    /**
     * After this, refreshSourceInfo builds timelines that reach no one.
     */
    public void clearSourceListener() {
        sourceListener = null;
    }
}
