/*
 * Extends SimpleExoPlayer with fields for JS callback senders, a DRM callback holder, a DRM
 * session manager and a TheoTrackSelector.
 */
package app.streaming;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.TheoDrmSessionManager;

import app.drm.DrmCallbackWrapper;
import jsbridge.JsCallbackSender;

/**
 * A wrapper around ExoPlayer {@link SimpleExoPlayer} adjusted for Valsafen
 */
public final class TheoExoPlayer extends SimpleExoPlayer {

  private JsCallbackSender exoJSCallbackHandler;
  private JsCallbackSender exoJSListenerHandler;

  private DrmCallbackWrapper mediaDrmCallbackHolder;
  private TheoDrmSessionManager drmSessionManager;

  private TheoTrackSelector trackSelector;

  /**
   * Exposes the selector that TrackWrapper instances register with.
   */
  public TheoTrackSelector getTrackSelector() {
    return trackSelector;
  }

}
