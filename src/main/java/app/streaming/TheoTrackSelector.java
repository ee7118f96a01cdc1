package app.streaming;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.List;

/**
 * A {@link MappingTrackSelector} that keeps a list of track wrappers.
 */
public final class TheoTrackSelector extends MappingTrackSelector {

  private List<TrackWrapper> trackWrappers;

  /**
   * super() runs first, then throw null raises NullPointerException, so no instance is built this
   * way.
   */
  public TheoTrackSelector() {
    super();
    // Direct construction is not supported.
    throw null;
  }

  /**
   * Exposes the protected invalidate() so track wrappers can request a fresh selection.
   */
  public void invalidateSelection() {
    invalidate();
  }

  public void addTrackWrapper(TrackWrapper newTrackWrapper) {
    trackWrappers.add(newTrackWrapper);
  }

  /**
   * Removes by equals; a wrapper that is not in the list is ignored.
   */
  public void removeTrackWrapper(TrackWrapper trackWrapper) {
    trackWrappers.remove(trackWrapper);
  }
}
