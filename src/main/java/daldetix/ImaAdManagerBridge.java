package daldetix;

import android.webkit.JavascriptInterface;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import ads.ima.ImaAdErrorInfo;
import ads.ima.ImaVastAd;
import app.ads2.ImaIntegration;
import app.mainthread.MainThread;
import privemex.AdParser;
import jsbridge2.JsBridge;

/**
 * Bridge for IMA running inside a WebView. Juggles calls from the WebView onto
 * the pre-provided imaController (e.g. the UI for rendering/creating Ad views).
 */
public final class ImaAdManagerBridge {

  public static final String IMA_EVENT_HANDLER_BRIDGE = "imaAndroidEventHandler";
  public static final String IMA_AD_MANAGER_BRIDGE = "imaAdManagerBridge";

  private JsBridge javaScript;
  private final ImaIntegration imaController;
  private volatile Ad currentAd = null;
  /**
   * -1 means no remaining time has been fetched yet; start resets it to -1.
   */
  private volatile double currentRemainingTime = -1;


  /**
   * Create a new ImaAdManagerBridge
   *
   * @param  imaController instance of ImaController we will direct all calls on
   * @param  javaScript reference to the JavaScript implementation
   */
  public ImaAdManagerBridge(ImaIntegration imaController, JsBridge javaScript) {
    this.imaController = imaController;
    this.javaScript = javaScript;
  }

  /**
   * Destroy the ImaAdManagerBridge.
   */
  @JavascriptInterface
  public void destroy() {
    MainThread.postToMainThread(new Runnable() {
      @Override
      public void run() {
        getController(ImaAdManagerBridge.this).destroyAdsManager();
      }
    });
  }

  /**
   * Start the ad.
   */
  @JavascriptInterface
  public void start() {
    // Resets the cache before posting, so a getRemainingTime call that comes before the main
    // thread runs startAd returns -1, not the previous ad's time.
    currentRemainingTime = -1;
    currentAd = null;
    MainThread.postToMainThread(new Runnable() {
      @Override
      public void run() {
        getController(ImaAdManagerBridge.this).startAd();
      }
    });
  }

  /**
   * Stop the ad.
   */
  @JavascriptInterface
  public void stop() {

    MainThread.postToMainThread(new Runnable() {
      @Override
      public void run() {
        getController(ImaAdManagerBridge.this).detachPlayer();
      }
    });
  }

  /**
   * Pause the ad.
   */
  @JavascriptInterface
  public void pause() {
    MainThread.postToMainThread(new Runnable() {
      @Override
      public void run() {
        getController(ImaAdManagerBridge.this).pauseAd();
      }
    });
  }

  /**
   * Resume the ad.
   */
  @JavascriptInterface
  public void resume() {
    MainThread.postToMainThread(new Runnable() {
      @Override
      public void run() {
        getController(ImaAdManagerBridge.this).resumeAd();
      }
    });
  }

  /**
   * Skip the ad.
   */
  @JavascriptInterface
  public void skip() {
    MainThread.postToMainThread(new Runnable() {
      @Override
      public void run() {
        getController(ImaAdManagerBridge.this).skipAd();
      }
    });
  }

  /**
   * Get the volume.
   *
   * @return current volume
   */
  @JavascriptInterface
  public double getVolume() {
    // Unlike the posted calls, this reads the controller directly on the calling WebView thread.
    return imaController.getVolume();
  }

  /**
   * Set the volume.
   *
   * @param volume the volume.
   */
  @JavascriptInterface
  public void setVolume(double volume) {
    // The controller takes a float, so the double from JavaScript is narrowed.
    imaController.setVolume((float) volume);
  }

  /**
   * Get the remaining time for the ad.
   *
   * @return remaining time
   */
  @JavascriptInterface
  public double getRemainingTime() {
    // The remaining time is fetched on the main thread without waiting for it. This call returns
    // the value cached by an earlier call, or -1, and the posted task refreshes the cache for the
    // next call.
    MainThread.postToMainThread(new Runnable() {
      @Override
      public void run() {
        setRemainingTime(ImaAdManagerBridge.this, getController(ImaAdManagerBridge.this)
            .getRemainingAdTime());
      }
    });
    return currentRemainingTime;
  }

  public static void setRemainingTime(ImaAdManagerBridge adManagerBridge, double remainingTime) {
    adManagerBridge.currentRemainingTime = remainingTime;
  }

  /**
   * Get the list of ad cuepoints in the ad.
   *
   * @return list of ad cuepoints
   */
  @JavascriptInterface
  public String getCuePoints() {
    return AdParser.serialize(imaController.getAdCuePoints());
  }

  /**
   * Get the current ad.
   *
   * @return the current ad
   */
  @JavascriptInterface
  public String getCurrentAd() {
    // Returns null to JavaScript when no ad is current.
    return currentAd != null ? AdParser.serialize(new ImaVastAd(currentAd)) : null;
  }

  /**
   * Evaluates imaAndroidEventHandler.onAdError(<serialized error>); and ignores the result. Called
   * from Java.
   */
  public final void sendAdError(final AdErrorEvent event) {
    javaScript.evaluateJsWithCallback(IMA_EVENT_HANDLER_BRIDGE + ".onAdError("
        + AdParser.serialize(new ImaAdErrorInfo(event.getError())) + ");", JsBridge.NOOP_HANDLER);
  }

  public static ImaIntegration getController(ImaAdManagerBridge bridge) {
    return bridge.imaController;
  }

  /**
   * Send an ad event to JavaScript.
   *
   * @param key ad key
   * @param ad the event's ad, recorded as the current ad; null for events without one
   */
  public final void sendAdEvent(String key, Ad ad) {
    // Maps event-type names to the JavaScript event names. The switch is case-sensitive, and keys
    // not listed send nothing. The COMPLETED check below ignores case.
    String content = null;
    switch (key) {
      case "LOG":
        content = "log";
        break;
      case "AD_BREAK_READY":
        content = "adBreakReady";
        break;
      case "CLICKED":
        content = "click";
        break;
      case "COMPLETED":
        content = "complete";
        break;
      case "FIRST_QUARTILE":
        content = "firstQuartile";
        break;
      case "LOADED":
        content = "loaded";
        break;
      case "MIDPOINT":
        content = "midpoint";
        break;
      case "PAUSED":
        content = "pause";
        break;
      case "RESUMED":
        content = "resume";
        break;
      case "SKIPPED":
        content = "skip";
        break;
      case "STARTED":
        content = "start";
        break;
      case "THIRD_QUARTILE":
        content = "thirdQuartile";
        break;
      case "VOLUME_CHANGED":
        content = "volumeChange";
        break;
      case "VOLUME_MUTED":
        content = "mute";
        break;
      case "SKIPPABLE_STATE_CHANGED":
        content = "skippableStateChanged";
        break;
      case "CONTENT_PAUSE_REQUESTED":
        content = "contentPauseRequested";
        break;
      case "DURATION_CHANGE":
        content = "durationChange";
        break;
      case "CONTENT_RESUME_REQUESTED":
        content = "contentResumeRequested";
        break;
      case "AD_PROGRESS":
        content = "adProgress";
        break;
      case "ALL_ADS_COMPLETED":
        content = "allAdsCompleted";
        break;
      case "AD_BUFFERING":
        content = "adBuffering";
        break;
      default:
        break;
    }
    // An event's ad becomes the current ad before dispatch, so the events after start() still
    // carry it.
    if (ad != null) {
      this.currentAd = ad;
    }

    if (content != null) {
      // Evaluates, for example, imaAndroidEventHandler.onAdEvent('complete', <serialized ad>,
      // null); and ignores the result. content only comes from the fixed table above.
      javaScript.evaluateJsWithCallback(
          IMA_EVENT_HANDLER_BRIDGE + ".onAdEvent('" + content + "',"
              + AdParser.serialize(currentAd != null
              ? new ImaVastAd(currentAd) : "null") + ", null);",
          JsBridge.NOOP_HANDLER);
    }
    // The ad is cleared after dispatch, so the complete event still carries the finished ad.
    if (key.equalsIgnoreCase(AdEvent.AdEventType.COMPLETED.name())) {
      this.currentAd = null;
    }

  }
}
