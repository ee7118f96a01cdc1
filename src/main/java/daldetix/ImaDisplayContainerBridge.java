package daldetix;

import android.webkit.JavascriptInterface;

import app.ads2.ImaIntegration;
import app.mainthread.MainThread;

/**
 * Bridge for IMA running inside a WebView. Juggles calls from the WebView onto
 * the pre-provided callback object (e.g. the UI for rendering/creating Ad views).
 */
public final class ImaDisplayContainerBridge {

  public static final String IMA_DISPLAY_CONTAINER_BRIDGE = "imaDisplayContainerBridge";
  private final ImaIntegration imaController;
  /**
   * True from show() to hide(): while the ad is shown, the ads own playback and content progress
   * is reported from the last known content time.
   */
  private volatile boolean forceCompletionControl = false;

  /**
   * Create a new ImaDisplayContainerBridge
   *
   * @param  controller instance of the controller we will direct all calls on
   */
  public ImaDisplayContainerBridge(ImaIntegration controller) {
    this.imaController = controller;
  }

  /**
   * Initializes the ImaDisplayContainerBridge.
   */
  @JavascriptInterface
  public void initialize() {
    // No-op on Android.
  }

  /**
   * Shows the ad display container.
   */
  @JavascriptInterface
  public void show() {
    // JavascriptInterface methods run on a WebView background thread, so controller work is posted
    // to the main thread. show returns before the ad is shown.
    forceCompletionControl = true;
    MainThread.postToMainThread(new Runnable() {

      @Override
      public void run() {
        getController(ImaDisplayContainerBridge.this).showAd();
      }
    });
  }

  /**
   * Hides the ad display container.
   */
  @JavascriptInterface
  public void hide() {
    forceCompletionControl = false;
    MainThread.postToMainThread(new Runnable() {
      @Override
      public void run() {
        getController(ImaDisplayContainerBridge.this).hideAd();
      }
    });
  }

  /**
   * Destroys this ImaDisplayContainerBridge.
   */
  @JavascriptInterface
  public void destroy() {
    MainThread.postToMainThread(new Runnable() {
      @Override
      public void run() {
        getController(ImaDisplayContainerBridge.this).releaseAdContainer();
      }
    });
  }

  public boolean isForceCompletionControl() {
    return forceCompletionControl;
  }

  /**
   * Static accessor that the anonymous Runnables use to reach the controller.
   */
  public static ImaIntegration getController(ImaDisplayContainerBridge bridge) {
    return bridge.imaController;
  }
}
