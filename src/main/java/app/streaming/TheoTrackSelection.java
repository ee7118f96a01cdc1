package app.streaming;

import com.google.android.exoplayer2.trackselection.BaseTrackSelection;

/**
 * A {@link com.valsafen.exoplayer2.trackselection.TrackSelection} for segment streams.
 */
public final class TheoTrackSelection extends BaseTrackSelection {

  private int selectedIndex;

}
