/*
 * Lets the page control the media session on the receiver and streams its state to the page object
 * chromecastMediaSessionUpwardBridge. initialize() requests a fresh status; when it arrives, the
 * current source is sent, the bridge is marked initialized, a progress listener starts at a 250 ms
 * interval and the first status is sent. From then on, each progress tick rebuilds and sends a
 * full status snapshot. Playback commands are posted to the main thread and ignored until the
 * bridge is initialized. unload() clears that state and detaches the listener, and a status reply
 * requested before the latest unload is discarded.
 */
package valvolin;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jsbridge2.JsBridge;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import static app.mainthread.MainThread.assertMainThread;
import static app.mainthread.MainThread.runOnMainThread;

public final class MediaSessionBridge {

  private static final String CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE = "chromecastMediaSessionUpwardBridge";
  /**
   * Interval in milliseconds passed to addProgressListener; each tick rebuilds and evaluates the
   * whole status, so a smaller value means more work per second.
   */
  private static final long PROGRESS_INTERVAL = 250;

  private final JsBridge javaScript;
  private final RemoteMediaClient remoteMediaClient;
  private final ProgressListener progressListener;

  /*
   * The receiver version determines how the current source is obtained. For versions above 0 the
   * custom data of the media status carries sourceDescription and currentSource; otherwise the
   * content id of the media info is reported as the sources.
   */
  private Integer receiverVersion = null;

  // Set to true once the status requested by initialize() has arrived; reset by unload().
  private boolean initialized = false;

  // Counts unload() calls on the main thread; a status requested before the latest unload is ignored.
  private int unloadCount = 0;

  private boolean listenersAttached = false;

  /**
   * Set by PauseDetachTask on suspend and cleared by RefreshStatusTask on resume, which requests a
   * fresh status only when it was set.
   */
  private boolean isPlayerPaused = false;

  public MediaSessionBridge(RemoteMediaClient remoteMediaClient, JsBridge javaScript) {
    assertMainThread();
    this.remoteMediaClient = remoteMediaClient;
    this.javaScript = javaScript;
    this.progressListener = new ProgressListener();
  }

  @JavascriptInterface
  public void initialize() {
    runOnMainThread(new Runnable() {
      @Override
      public void run() {
        // Worked case: initialize() captures 0, unload() then raises unloadCount to 1, and when
        // the reply arrives 0 != 1, so it is ignored.
        final int requestUnloadCount = unloadCount;
        remoteMediaClient.requestStatus().setResultCallback(new ResultCallback() {
          @Override
          public void onResult(Result result) {
            if (requestUnloadCount != unloadCount) {
              return;
            }
            // The source is sent without any check; initialized is set before sendMediaStatus,
            // which would otherwise drop the first status.
            notifySourceChange();
            initialized = true;
            attachListeners();
            sendMediaStatus();
          }
        });
      }
    });
  }

  @JavascriptInterface
  public void pause() {
    runOnMainThread(new Runnable() {
      @Override
      public void run() {
        // Commands that come before initialize()'s status reply or after unload() are silently
        // dropped.
        if (initialized) {
          remoteMediaClient.pause();
        }
      }
    });
  }

  @JavascriptInterface
  public void play() {
    runOnMainThread(new Runnable() {
      @Override
      public void run() {
        if (initialized) {
          remoteMediaClient.play();
        }
      }
    });
  }

  @JavascriptInterface
  public void seek(final double time) {
    runOnMainThread(new Runnable() {
      @Override
      public void run() {
        if (initialized) {
          // Rounded to milliseconds as in loading; RESUME_STATE_UNCHANGED leaves a playing or
          // paused player as it was.
          long timeInMs = Math.round(time * 1000.0);
          MediaSeekOptions options =
              new MediaSeekOptions.Builder().setPosition(timeInMs).setResumeState(MediaSeekOptions.RESUME_STATE_UNCHANGED).build();
          remoteMediaClient.seek(options).setResultCallback(new ResultCallback() {
            @Override
            public void onResult(Result result) {
              RemoteMediaClient.MediaChannelResult mediaChannelResult = (RemoteMediaClient.MediaChannelResult) result;
              if (mediaChannelResult.getStatus().isSuccess()) {
                evaluateIfInitialized("chromecastMediaSessionUpwardBridge.notifySeekSuccess()");
              } else {
                String message = mediaChannelResult.getStatus().getStatusMessage();
                if (message == null) {
                  message = "Error while seeking";
                }
                evaluateIfInitialized("chromecastMediaSessionUpwardBridge.notifySeekError(" + JSONObject.quote(message) + ")");
              }
            }
          });
        }
      }
    });
  }

  @JavascriptInterface
  public void setActiveTracks(String activeTracksJson) {
    // Parsed on the calling thread: "[1, 3]" gives ids {1, 3}, and "[]" sends an empty id list;
    // malformed JSON or a non-numeric entry makes the whole call do nothing.
    try {
      final JSONArray trackNumArray = new JSONArray(activeTracksJson);
      final long[] trackIds = new long[trackNumArray.length()];
      for (int i = 0; i < trackNumArray.length(); i++) {
        trackIds[i] = trackNumArray.getLong(i);
      }
      runOnMainThread(new Runnable() {
        @Override
        public void run() {
          if (initialized) {
            remoteMediaClient.setActiveMediaTracks(trackIds);
          }
        }
      });
    } catch (JSONException ignored) {
    }
  }

  @JavascriptInterface
  public void setPlaybackRate(final double playbackRate) {
    runOnMainThread(new Runnable() {
      @Override
      public void run() {
        if (initialized) {
          // Clamp the playback rate to the range 0.5 to 2.0
          double clammedPlaybackRate = Math.max(Math.min(playbackRate, 2.0), .5);
          remoteMediaClient.setPlaybackRate(clammedPlaybackRate);
        }
      }
    });
  }

  @JavascriptInterface
  public void setReceiverVersion(int version) {
    // Not posted to the main thread; it takes effect at the next notifySourceChange, so setting it
    // before initialize() also covers the first source notification.
    receiverVersion = version;
  }

  @JavascriptInterface
  public void stop() {
    runOnMainThread(new Runnable() {
      @Override
      public void run() {
        if (initialized) {
          remoteMediaClient.stop();
        }
      }
    });
  }

  @JavascriptInterface
  public void unload() {
    initialized = false;
    runOnMainThread(new Runnable() {
      @Override
      public void run() {
        // Incremented on the main thread, so any status request started earlier now fails the
        // comparison in initialize()'s callback.
        unloadCount++;
        detachListeners();
      }
    });
  }

  private void evaluateIfInitialized(String script) {
    if (initialized) {
      javaScript.evaluateJsWithCallback(script, JsBridge.NOOP_HANDLER);
    }
  }

  void attachListeners() {
    assertMainThread();
    if (!listenersAttached) {
      remoteMediaClient.addProgressListener(progressListener, PROGRESS_INTERVAL);
      listenersAttached = true;
    }
  }

  void detachListeners() {
    assertMainThread();
    if (listenersAttached) {
      remoteMediaClient.removeProgressListener(progressListener);
      listenersAttached = false;
    }
  }

  /**
   * Sends currentSource and sourceDescription as quoted strings; a value that could not be found
   * is sent as the string "null".
   */
  void notifySourceChange() {
    JSONObject currentSource = null;
    JSONObject sourceDescription = null;

    if (receiverVersion != null && receiverVersion > 0) {
      MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
      if (mediaStatus != null) {
        JSONObject customData = mediaStatus.getCustomData();
        if (customData != null) {
          sourceDescription = customData.optJSONObject("sourceDescription");
          currentSource = customData.optJSONObject("currentSource");
        }
      }
    } else {
      MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
      if (mediaInfo != null) {
        try {
          // Only the content id is known here, so the description holds just a sources field with
          // that id, and currentSource stays null.
          sourceDescription = new JSONObject();
          sourceDescription.put("sources", mediaInfo.getContentId());
        } catch (JSONException e) {
          sourceDescription = null;
        }
      }
    }

    // Sent regardless of the initialized state, guarded on the JS side by the bridge's existence
    javaScript.evaluateJsWithCallback("if (" + CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE + ") {" + CHROMECAST_MEDIA_SESSION_UPWARD_BRIDGE
        + ".notifySourceChange(" + JSONObject.quote(String.valueOf(currentSource)) + ", "
        + JSONObject.quote(String.valueOf(sourceDescription)) + ");}", JsBridge.NOOP_HANDLER);
  }

  void setPlayerPaused(boolean playerPaused) {
    isPlayerPaused = playerPaused;
  }

  boolean isPlayerPaused() {
    return isPlayerPaused;
  }

  RemoteMediaClient getRemoteMediaClient() {
    return remoteMediaClient;
  }

  /**
   * Builds a JSON snapshot that includes only the fields available now. For example, a 90500 ms
   * non-live stream gives duration 90500 / 1000.0 = 90.5 seconds. The object is sent as one quoted
   * string, so the page must parse it, and it is dropped unless the bridge is initialized.
   */
  public void sendMediaStatus() {
    assertMainThread();
    JSONObject statusUpdate = new JSONObject();

    final MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
    if (!remoteMediaClient.isLiveStream()) {
      // The duration is only reported for non-live streams
      putStatusField(statusUpdate, "duration", remoteMediaClient.getStreamDuration() / 1000.0);
    }
    putStatusField(statusUpdate, "paused", remoteMediaClient.isPaused());

    // Put the available tracks in the media status
    final MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
    if (mediaInfo != null) {
      List<MediaTrack> mediaTracks = mediaInfo.getMediaTracks();
      if (mediaTracks != null) {
        JSONArray jsonTracks = new JSONArray();
        for (MediaTrack mediaTrack : mediaTracks) {
          // The Cast SDK serves MediaTrack.toJson() under its compiled name zza().
          jsonTracks.put(mediaTrack.zza());
        }
        putStatusField(statusUpdate, "tracks", jsonTracks);
      }
    }

    // put the active tracks, buffers, and the playbackRate in the mediaStatus
    if (mediaStatus != null) {
      // Buffer information is passed through only if the receiver put a buffers object into the
      // status custom data.
      JSONObject customData = mediaStatus.getCustomData();
      if (customData != null) {
        JSONObject buffers = customData.optJSONObject("buffers");
        if (null != buffers) {
          putStatusField(statusUpdate, "buffers", buffers);
        }
      }

      putStatusField(statusUpdate, "playbackRate", mediaStatus.getPlaybackRate());

      JSONArray activeTracks = new JSONArray();
      long[] activeTrackIds = mediaStatus.getActiveTrackIds();
      // activeTracks is left out when the status has no id array, but sent as [] when the array is
      // empty.
      if (activeTrackIds != null) {
        for (long activeTrackId : activeTrackIds) {
          int activeTrackNum = Long.valueOf(activeTrackId).intValue();
          activeTracks.put(activeTrackNum);
        }
        putStatusField(statusUpdate, "activeTracks", activeTracks);
      }
    }

    // ended is set only when the player is idle because playback finished; otherwise the key is
    // absent rather than false.
    if (remoteMediaClient.getPlayerState() == MediaStatus.PLAYER_STATE_IDLE && remoteMediaClient.getIdleReason() == MediaStatus.IDLE_REASON_FINISHED) {
      putStatusField(statusUpdate, "ended", true);
    }

    String jsHandler = "chromecastMediaSessionUpwardBridge.notifyMediaStatusUpdate(" + JSONObject.quote(statusUpdate.toString()) + ")";
    evaluateIfInitialized(jsHandler);
  }

  /**
   * If put throws, for example for a NaN or infinite double, the error is logged and only that
   * field is left out; the rest of the status is still sent.
   */
  private static void putStatusField(JSONObject mediaStatus, String key, Object value) {
    try {
      mediaStatus.put(key, value);
    } catch (JSONException e) {
      Log.e("ChromecastMediaSession", "JSONException from JSONObject.put while"
              + "constructing media status update", e);
    }
  }

  /**
   * The position and duration arguments are ignored, because sendMediaStatus reads fresh values
   * from the client itself.
   */
  @SuppressWarnings("FieldCanBeLocal")
  public final class ProgressListener implements RemoteMediaClient.ProgressListener {
    @Override
    public void onProgressUpdated(long position, long duration) {
      sendMediaStatus();
    }
  }
}
