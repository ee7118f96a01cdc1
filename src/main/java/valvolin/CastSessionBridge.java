/*
 * Exposes one Cast session to a web page through JavaScript-callable methods and reports results
 * back by evaluating calls on the page object chromecastSessionUpwardBridge. Calls from the page
 * are posted to the main thread, where the session and its remote media client are used. Load and
 * send results come back through result callbacks and reach the page only while initialize() has
 * been called and unload() has not. Under the AUTO strategy, initialize() wraps an already running
 * media session in a MediaSessionBridge. onSuspend() and onResume() pause and restore that bridge
 * together with this object's listeners.
 */
package valvolin;

import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Status;
import com.valsafen.android.api.cast.CastStrategy;
import com.valsafen.android.api.source.metadata.ChromecastMetadataType;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jsbridge2.JsBridge;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.images.WebImage;

import static app.mainthread.MainThread.assertMainThread;
import static app.mainthread.MainThread.runOnMainThread;

public final class CastSessionBridge {

  /**
   * Name of the page object that receives notifications; some calls below spell the name out
   * directly instead of using this constant.
   */
  private static final String SESSION_BRIDGE = "chromecastSessionUpwardBridge";

  private final CastSession session;
  private final JsBridge javaScript;
  private final RemoteMediaClient remoteMediaClient;
  private final MediaClientCallback callback;
  private final CastSessionListener castListener;
  private final CastStrategy castStrategy;
  /**
   * Created at most once, by initialize() under the AUTO strategy and only when the remote client
   * already has a media session; otherwise it stays null and getMediaSession() hands null to the
   * page.
   */
  private MediaSessionBridge mediaSessionBridge = null;
  /**
   * Read once from the cast device at construction and never updated afterwards.
   */
  private String receiverName;

  /**
   * Gates every upward notification in evaluateIfInitialized: initialize() sets it and unload()
   * clears it, so results that arrive after unload() are dropped.
   */
  private boolean initialized = false;
  /**
   * Makes attachListeners and detachListeners idempotent, so repeated resume or suspend calls
   * never register or remove the listener and callback twice.
   */
  private boolean listenersAttached = false;

  /**
   * Must run on the main thread; listeners are attached right away, so they are already active
   * before the page calls initialize().
   */
  public CastSessionBridge(CastSession session, JsBridge javaScript, CastStrategy castStrategy) {
    assertMainThread();
    this.session = session;
    this.javaScript = javaScript;
    this.castStrategy = castStrategy;
    this.receiverName = session.getCastDevice().getFriendlyName();
    this.remoteMediaClient = session.getRemoteMediaClient();
    this.callback = new MediaClientCallback();
    this.castListener = new CastSessionListener();
    attachListeners();
  }

  @JavascriptInterface
  public void initialize() {
    // Set on the calling thread before the posted task runs, so the join notifications sent from
    // that task pass evaluateIfInitialized.
    initialized = true;

    // With the AUTO strategy an existing media session is joined, otherwise it is stopped
    runOnMainThread(new Runnable() {
      @Override
      public void run () {
        if(castStrategy == CastStrategy.AUTO) {
          // The null check keeps a second initialize() from replacing a bridge the page may
          // already hold.
          if(remoteMediaClient.hasMediaSession() && mediaSessionBridge == null) {
            mediaSessionBridge = new MediaSessionBridge(remoteMediaClient, javaScript);
            // join() is evaluated first, and the state-change notification follows, so the page
            // has joined before it is told the state changed.
            evaluateIfInitialized("player.cast.chromecast.join()");
            evaluateIfInitialized(SESSION_BRIDGE + ".notifyMediaSessionStateChange()");
          }
        } else {
          if(remoteMediaClient.hasMediaSession()) {
            // Under any other strategy a media session left on the receiver is stopped rather than
            // joined, and no MediaSessionBridge is created.
            remoteMediaClient.stop();
          }
        }
      }
    });
  }

  @JavascriptInterface
  public MediaSessionBridge getMediaSession() {
    return mediaSessionBridge;
  }

  @JavascriptInterface
  public String getReceiverName() {
    return this.receiverName;
  }

  @JavascriptInterface
  public void loadMedia(final String url,
                        final String mime,
                        final double startTimeInSeconds,
                        final String customDataJson,
                        final String serializedSourceDescription) {
    runOnMainThread(new Runnable() {
      @Override
      public void run() {
        try {
          // Seconds become rounded milliseconds; for example, 12.3456 s gives Math.round(12345.6)
          // = 12346 ms.
          long startTimeInMs = Math.round(startTimeInSeconds * 1000);
          // A null or malformed source description throws here. The exception is logged:
          // nothing is loaded and a load failure is sent to JavaScript.
          MediaMetadata metadata = buildMediaMetadata(new JSONObject(serializedSourceDescription));
          // A null custom data string becomes an empty object; malformed custom data throws into
          // the same catch as a bad source description.
          final JSONObject customData = customDataJson == null ? new JSONObject() : new JSONObject(customDataJson);
          MediaInfo mediaInfo = new MediaInfo.Builder(url)
                  .setContentType(mime)
                  .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                  .setMetadata(metadata)
                  .build();
          MediaLoadOptions mediaLoadOptions = new MediaLoadOptions.Builder()
                  .setAutoplay(true)
                  .setCustomData(customData)
                  .setPlayPosition(startTimeInMs)
                  .build();

          // The result arrives later through the callback and is reported only if the bridge is
          // still initialized at that moment.
          remoteMediaClient.load(mediaInfo, mediaLoadOptions).setResultCallback(new ResultCallback() {
            @Override
            public void onResult(Result result) {
              RemoteMediaClient.MediaChannelResult mediaChannelResult = (RemoteMediaClient.MediaChannelResult) result;
              if (mediaChannelResult.getStatus().isSuccess()) {
                evaluateIfInitialized("chromecastSessionUpwardBridge.notifyLoadSuccess()");
              } else {
                // A failure without a status message gets a fixed text, so the page always
                // receives a string; JSONObject.quote turns it into a JavaScript string literal.
                String message = mediaChannelResult.getStatus().getStatusMessage();
                if (message == null) {
                  message = "Error while loading";
                }
                evaluateIfInitialized("chromecastSessionUpwardBridge.notifyLoadFailed(" + JSONObject.quote(message) + ")");
              }
            }
          });
        } catch (Exception exc) {
          // Any exception thrown while building or starting the load ends up here, including a
          // missing image src, not just JSON syntax errors.
          Log.d("Chromecast", "Load was called with a parameter that is not valid JSON: " + exc.getMessage());
          evaluateIfInitialized("chromecastSessionUpwardBridge.notifyLoadFailed(" + JSONObject.quote("Error while loading") + ")");
        }
      }
    });
  }

  @JavascriptInterface
  public void sendMessage(final String namespace, final String message, final int messageId) {
    runOnMainThread(new Runnable() {
      @Override
      public void run() {
        session.sendMessage(namespace, message).setResultCallback(new ResultCallback() {
          @Override
          public void onResult(Result result) {
            Status status = (Status) result;
            if (status.isSuccess()) {
              evaluateIfInitialized("chromecastSessionUpwardBridge.notifyMessageSuccess(" + messageId + ")");
            } else {
              String message = status.getStatusMessage();
              if (message == null) {
                message = "Error while sending message";
              }
              evaluateIfInitialized("chromecastSessionUpwardBridge.notifyMessageError(" + messageId + ", " + JSONObject.quote(message) + ")");
            }
          }
        });
      }
    });
  }

  @JavascriptInterface
  public void setMuted(final boolean muted) {
    runOnMainThread(new Runnable() {
      @Override
      public void run() {
        try {
          // The page gets no result for mute or volume changes; an IOException from the session is
          // dropped here and in setVolume.
          session.setMute(muted);
        } catch (IOException ignored) {
        }
      }
    });
  }

  @JavascriptInterface
  public void setVolume(final double level) {
    runOnMainThread(new Runnable() {
      @Override
      public void run() {
        try {
          session.setVolume(level);
        } catch (IOException ignored) {
        }
      }
    });
  }

  @JavascriptInterface
  public void startForwardingMessages(final String namespace) {
    runOnMainThread(new Runnable() {
      @Override
      public void run() {
        try {
          // Each message received on this namespace is forwarded to the page, but only while the
          // bridge is initialized.
          session.setMessageReceivedCallbacks(namespace, new Cast.MessageReceivedCallback() {
            @Override
            public void onMessageReceived(CastDevice castDevice, String namespace, String message) {
              // Both values are passed as quoted string literals so they are never run as script
              String js = SESSION_BRIDGE + ".notifyMessageReceived(" + JSONObject.quote(namespace) + ", " + JSONObject.quote(message) + ")";
              evaluateIfInitialized(js);
            }
          });
        } catch (IOException ignored) {
        }
      }
    });
  }

  @JavascriptInterface
  public void stopForwardingMessages(final String namespace) {
    runOnMainThread(new Runnable() {
      @Override
      public void run() {
        try {
          // Removes the callback registered by startForwardingMessages for the same namespace.
          session.removeMessageReceivedCallbacks(namespace);
        } catch (IOException ignored) {
        }
      }
    });
  }

  @JavascriptInterface
  public void unload() {
    // Cleared at once on the calling thread, so results that arrive before the posted detach runs
    // are already suppressed.
    initialized = false;
    runOnMainThread(new Runnable() {
      @Override
      public void run() {
        detachListeners();
      }
    });
  }

  /**
   * Builds Cast metadata from the page's source description. The type comes from
   * metadata.metadataType, with GENERIC used when the metadata object is absent or the name is not
   * recognised. A non-empty poster is added as an image before any image from the images key. Each
   * metadata key other than type and metadataType is copied as an image list, a date or a string;
   * a JSONException, for example from an image object without src, goes back to the caller.
   */
  public static MediaMetadata buildMediaMetadata(JSONObject sourceDescription) throws JSONException {
    JSONObject metadata = sourceDescription.optJSONObject("metadata");
    int metadataTypeInt = 0;
    if (metadata == null) {
      metadataTypeInt = ChromecastMetadataType.GENERIC.getNativeType();
    } else {
      // Passing a null default makes a missing key come through as null rather than a string; a
      // missing or unrecognised name falls back to GENERIC below.
      String typeStr = metadata.optString("metadataType", null);
      ChromecastMetadataType metadataType = ChromecastMetadataType.fromName(typeStr);
      if (metadataType == null) {
        metadataType = ChromecastMetadataType.GENERIC;
      }
      metadataTypeInt = metadataType.getNativeType();
    }
    MediaMetadata mediaMetadata = new MediaMetadata(metadataTypeInt);
    // optString without a default returns an empty string for a missing key, so the isEmpty check
    // is what skips a missing poster.
    String poster = sourceDescription.optString("poster");
    if (poster != null && !poster.isEmpty()) {
      mediaMetadata.addImage(new WebImage(Uri.parse(poster)));
    }
    if (metadata != null) {
      Iterator<String> keys = metadata.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        Object value = metadata.get(key);
        // type and metadataType are consumed above or deliberately ignored, so they are not copied
        // as strings.
        switch (key) {
          case "type":
          case "metadataType":
            break;
          case "images":
            // A non-array images value is ignored. Object entries need src, and their width and
            // height default to 0; any other entry is turned into a string and used as the image
            // URL.
            if (value instanceof JSONArray) {
              JSONArray images = (JSONArray) value;
              for (int i = 0; i < images.length(); i++) {
                Object image = images.get(i);
                WebImage webImage;
                if (image instanceof JSONObject) {
                  JSONObject imageObject = (JSONObject) image;
                  String src = imageObject.getString("src");
                  int width = imageObject.optInt("width", 0);
                  int height = imageObject.optInt("height", 0);
                  webImage = new WebImage(Uri.parse(src), width, height);
                } else {
                  webImage = new WebImage(Uri.parse(String.valueOf(image)));
                }
                mediaMetadata.addImage(webImage);
              }
            }
            break;
          case "releaseDate": {
            String releaseDate = value.toString();
            Calendar calendar;
            if (releaseDate == null) {
              calendar = null;
            } else {
              // Text that does not begin with a yyyy-MM-dd date fails to parse and leaves calendar
              // null; putDate is still called with that null.
              DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
              Date date;
              try {
                date = format.parse(releaseDate);
              } catch (ParseException e) {
                e.printStackTrace();
                date = null;
              }
              calendar = null;
              if (date != null) {
                calendar = Calendar.getInstance();
                calendar.setTime(date);
              }
            }
            mediaMetadata.putDate(key, calendar);
            break;
          }
          default:
            // Any other key is stored under its own name as a string, so numbers and nested
            // objects arrive in their toString form.
            mediaMetadata.putString(key, value.toString());
        }
      }
    }
    return mediaMetadata;
  }

  /**
   * Posts two tasks in order: the media session bridge stops its progress listener and marks
   * itself paused, then this object's listeners are detached.
   */
  public void onSuspend() {
    if (mediaSessionBridge != null) {
      runOnMainThread(new PauseDetachTask(mediaSessionBridge));
    }

    runOnMainThread(new Runnable() {
      @Override
      public void run() {
        detachListeners();
      }
    });
  }

  /**
   * Reverses onSuspend: the media session bridge reattaches and, if it was marked paused, requests
   * a fresh status before resending the source and status; then this object's listeners are
   * reattached.
   */
  public void onResume() {
    if (mediaSessionBridge != null) {
      runOnMainThread(new RefreshStatusTask(mediaSessionBridge));
    }

    runOnMainThread(new Runnable() {
      @Override
      public void run() {
        attachListeners();
      }
    });
  }

  /**
   * Every upward notification from this class goes through here; NOOP_HANDLER ignores the
   * evaluation result.
   */
  private void evaluateIfInitialized(String text) {
    if (initialized) {
      javaScript.evaluateJsWithCallback(text, JsBridge.NOOP_HANDLER);
    }
  }

  /**
   * Public but main-thread only; it is called by the constructor and by onResume.
   */
  public void attachListeners() {
    assertMainThread();
    if (!listenersAttached) {
      listenersAttached = true;
      session.addCastListener(castListener);
      remoteMediaClient.registerCallback(callback);
    }
  }

  private void detachListeners() {
    assertMainThread();
    if (listenersAttached) {
      listenersAttached = false;
      session.removeCastListener(castListener);
      remoteMediaClient.unregisterCallback(callback);
    }
  }

  /**
   * Registered with the remote media client in attachListeners and removed in detachListeners; it
   * declares no overrides of its own.
   */
  public final class MediaClientCallback extends RemoteMediaClient.Callback {
  }

  public final class CastSessionListener extends Cast.Listener {
  }
}
