package daldetix;

import android.webkit.JavascriptInterface;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdsManager;

import ads.ima.ImaAdErrorInfo;
import app.ads2.ImaIntegration;
import app.mainthread.MainThread;
import privemex.AdParser;
import jsbridge2.JsBridge;

/**
 * Bridge for IMA running inside a WebView. Juggles calls from the WebView onto
 * the pre-provided imaController (e.g. the UI for rendering/creating Ad views).
 */
public final class ImaAdsLoaderBridge {

  public static final String IMA_ADSLOADER_EVENT_HANDLER_BRIDGE = "imaAndroidAdsLoaderEventHandler";
  public static final String IMA_ADS_LOADER_BRIDGE = "imaAdsLoaderBridge";

  private final ImaIntegration imaController;

  private JsBridge javaScript;

  /**
   * Create a new ImaAdsLoaderBridge
   *
   * @param  controller instance of the controller we will direct all calls on
   * @param  javaScript reference to the JavaScript implementation
   */
  public ImaAdsLoaderBridge(ImaIntegration controller, JsBridge javaScript) {
    this.imaController = controller;
    this.javaScript = javaScript;
  }

  /**
   * Destroys the ImaAdsLoaderBridge and its underlying resources.
   */
  @JavascriptInterface
  public void destroy() {
    // Posted to the main thread like the other bridge calls, because JavascriptInterface methods
    // run off it.
    MainThread.postToMainThread(new Runnable() {
      @Override
      public void run() {
        getController(ImaAdsLoaderBridge.this).releaseAdsLoader();
      }
    });
  }

  /**
   * Initiate request ads.
   *
   * @param adRequest request for ads
   * @param videoPlayerSettings video player settings
   */
  @JavascriptInterface
  public void requestAds(final String adRequest, final String videoPlayerSettings) {
    // The parameters are final so the anonymous Runnable can capture them. Both strings reach the
    // controller unchanged.
    MainThread.postToMainThread(new Runnable() {
      @Override
      public void run() {
        getController(ImaAdsLoaderBridge.this).loadAds(adRequest, videoPlayerSettings);
      }
    });
  }

  /**
   * Notifies that the content has completed.
   */
  @JavascriptInterface
  public void contentComplete() {
    MainThread.postToMainThread(new Runnable() {
      @Override
      public void run() {
        getController(ImaAdsLoaderBridge.this).notifyContentComplete();
      }
    });
  }

  /**
   * Evaluates imaAndroidAdsLoaderEventHandler.onAdsLoaderError(<serialized error>); on the calling
   * thread and ignores the result. Unlike the bridge methods, this is called from Java.
   */
  public final void sendLoaderError(final AdError error) {
    javaScript.evaluateJsWithCallback(IMA_ADSLOADER_EVENT_HANDLER_BRIDGE
        + ".onAdsLoaderError(" + AdParser.serialize(new ImaAdErrorInfo(error)) + ");", JsBridge.NOOP_HANDLER);
  }

  /**
   * Evaluates imaAndroidAdsLoaderEventHandler.onAdsManagerLoaded(<serialized cue points>); once the
   * manager is initialised. Called from Java.
   */
  public final void sendAdsManagerLoaded(final AdsManager adsManager) {
    javaScript.evaluateJsWithCallback(IMA_ADSLOADER_EVENT_HANDLER_BRIDGE
        + ".onAdsManagerLoaded(" + AdParser.serialize(adsManager.getAdCuePoints()) + ");", JsBridge.NOOP_HANDLER);
  }

  public static ImaIntegration getController(ImaAdsLoaderBridge bridge) {
    return bridge.imaController;
  }

}
