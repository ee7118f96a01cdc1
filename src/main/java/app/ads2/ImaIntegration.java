/*
 * Connects the player to the IMA ads SDK and passes SDK activity to the page's JavaScript through
 * three bridge objects registered in the constructor. loadAds parses two serialized models and
 * builds an ad request and a new ad UI container. It then subscribes to player volume, time and
 * presentation-mode events and asks a new AdsLoader for ads. AdsLoadedHandler stores the resulting
 * AdsManager, registers this object for its events and errors, and reports the manager to the
 * loader bridge. showAd and hideAd attach and detach the ad UI over the player view, and
 * ContentProgressHandler reports content position to the SDK for mid-roll timing; detachPlayer
 * removes the subscriptions, while reset destroys the manager and releases the containers.
 */
package app.ads2;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.FriendlyObstructionPurpose;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.PresentationModeChange;
import com.valsafen.android.api.event.player.TimeUpdateEvent;
import com.valsafen.android.api.event.player.VolumeChangeEvent;
import com.valsafen.android.internal.integrations.Integration;
import com.valsafen.android.internal.util.lifecycle.LifeCycleListener;

import java.util.List;

import imaconfig.AdsRenderingConfig;
import imaconfig.AdsRequestConfig;
import daldetix.ImaAdManagerBridge;
import daldetix.ImaAdsLoaderBridge;
import daldetix.ImaDisplayContainerBridge;
import privemex.AdParser;
import lifecycle.LifeCycleManager;
import player2.PlayerImpl;

/**
 * Serves as the player's Integration, receives IMA ad events and errors on the same instance, and
 * gets activity lifecycle callbacks once loadAds has registered it.
 */
public final class ImaIntegration implements Integration, AdErrorEvent.AdErrorListener, AdEvent.AdEventListener, LifeCycleListener {
  private PlayerImpl player;
  private ViewGroup webviewContainer;
  private ViewGroup adUiContainer;
  private AdDisplayContainer adDisplayContainer;
  private AdsLoader adsLoader;
  private AdsManager adsManager;
  private ImaDisplayContainerBridge imaAdDisplayContainerBridge;
  private ImaAdManagerBridge imaAdManagerBridge;
  private ImaAdsLoaderBridge imaAdsLoaderBridge;
  private ImaSdkFactory imaSdkFactory;
  /**
   * True while adUiContainer is attached to webviewContainer; showAd and hideAd keep it in step so
   * the view is never added or removed twice.
   */
  private boolean isAdDisplayed = false;
  /**
   * Last content position in seconds from TIMEUPDATE events, reported to the SDK while the display
   * container bridge forces completion control; reset sets it back to 0.
   */
  private double currentTime = 0d;
  /**
   * Snapshot of player.isPaused() taken at the last presentation-mode change, used to decide
   * whether an ad resumes when the activity resumes.
   */
  private boolean wasPlayerPaused = false;

  public ImaIntegration(PlayerImpl player, ViewGroup viewGroup) {
    this.player = player;
    this.webviewContainer = viewGroup;

    imaSdkFactory = ImaSdkFactory.getInstance();

    // Each bridge is exposed to the page's JavaScript under the given name, so these names must
    // match what the script calls.
    imaAdDisplayContainerBridge = new ImaDisplayContainerBridge(this);
    player.getJavaScript().addInterface(imaAdDisplayContainerBridge, "imaDisplayContainerBridge");

    imaAdManagerBridge = new ImaAdManagerBridge(this, player.getJavaScript());
    player.getJavaScript().addInterface(imaAdManagerBridge, "imaAdManagerBridge");

    imaAdsLoaderBridge = new ImaAdsLoaderBridge(this, player.getJavaScript());
    player.getJavaScript().addInterface(imaAdsLoaderBridge, "imaAdsLoaderBridge");
  }

  @Override
  public void setup() {

  }

  @Override
  public void reset() {
    if (adsManager != null) {
      adsManager.destroy();
      adsManager = null;
    }
    currentTime = 0d;
    // releaseAdContainer hides the ad first, so the ad view is removed from webviewContainer
    // before adUiContainer is dropped.
    releaseAdContainer();
  }

  @Override
  public boolean shouldResumeAfterBackground() {
    // An ad that is on screen asks the player to resume after the app returns from background.
    return isAdDisplayed;
  }

  @Override
  public void destroy() {

  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public boolean isSourceChangeDependent() {
    return false;
  }

  /**
   * Removes the three player listeners and the lifecycle registration added by loadAds, discards
   * the current ad break and destroys the display container; adUiContainer and adsManager are
   * kept.
   */
  public void detachPlayer() {
    player.removeEventListener(PlayerEventTypes.VOLUMECHANGE, volumeListener);
    player.removeEventListener(PlayerEventTypes.TIMEUPDATE, timeUpdateListener);
    player.removeEventListener(PlayerEventTypes.PRESENTATIONMODECHANGE, presentationModeListener);

    LifeCycleManager.getInstance().removeListener(this);
    if (adsManager != null) {
      adsManager.discardAdBreak();
    }
    if (adDisplayContainer != null) {
      adDisplayContainer.destroy();
    }
    adDisplayContainer = null;
  }

  public void notifyContentComplete() {
    // Requires an earlier loadAds call that created adsLoader, with no releaseAdsLoader since;
    // otherwise adsLoader is null and this throws.
    adsLoader.contentComplete();
  }

  public void setVolume(Float volume) {
    player.setVolume(volume, null);
  }

  /**
   * Both models are parsed in one try, so a failure leaves the failing config and any later one
   * null. A missing request config sends a load error instead of requesting ads, while a missing
   * rendering config leaves the SDK's default rendering settings.
   */
  public void loadAds(String adRequestrModelSerialization, String renderingSettingsModelSerialization) {
    AdsRequestConfig adsRequestConfig = null;
    AdsRenderingConfig adsRenderingConfig = null;
    try {
      adsRequestConfig = (AdsRequestConfig) AdParser.deserialize(AdsRequestConfig.class, adRequestrModelSerialization);
      adsRenderingConfig = (AdsRenderingConfig) AdParser.deserialize(AdsRenderingConfig.class, renderingSettingsModelSerialization);
    } catch (Exception e) {
      // An unparsable model leaves the corresponding config null.
    }
    if (adsRequestConfig != null) {
       AdsRequest adsRequest = imaSdkFactory.createAdsRequest();

       // adTagUrl wins when both are present; with neither, the NullPointerException reaches the
       // caller before any container or listener is created.
       if (adsRequestConfig.getAdTagUrl() != null) {
         adsRequest.setAdTagUrl(adsRequestConfig.getAdTagUrl());
       } else if (adsRequestConfig.getAdsResponse() != null) {
         adsRequest.setAdsResponse(adsRequestConfig.getAdsResponse());
       } else {
         throw new NullPointerException("Both the adTagUrl and the AdsResponse of the IMA Request are null");
       }

       // Specify the provider for content progress information. This provider will be used by
       // the SDK to get information about content progress for inserting mid-rolls.
       adsRequest.setContentProgressProvider(new ContentProgressHandler(this));

       // A new full-size ad container is built on every call; the SDK-owned player renders ad
       // video into it, and showAd later places it over the player view.
       adUiContainer = new FrameLayout(webviewContainer.getContext());
       FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
       adUiContainer.setLayoutParams(layoutParams);

       adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(adUiContainer, ImaSdkFactory.createSdkOwnedPlayer(webviewContainer.getContext(), adUiContainer));

       // These subscriptions and the lifecycle registration below stay in place until detachPlayer
       // removes them.
       player.addEventListener(PlayerEventTypes.VOLUMECHANGE, volumeListener);
       player.addEventListener(PlayerEventTypes.TIMEUPDATE, timeUpdateListener);
       player.addEventListener(PlayerEventTypes.PRESENTATIONMODECHANGE, presentationModeListener);

       LifeCycleManager.getInstance().addListener(this);
       final ImaSdkSettings sdkSettings = imaSdkFactory.createImaSdkSettings();

       AdsRenderingSettings adsRenderingSettings = imaSdkFactory.createAdsRenderingSettings();
       // Nullable fields override the SDK defaults only when present in the rendering model.
       if(null != adsRenderingConfig) {
         adsRenderingSettings.setEnablePreloading(adsRenderingConfig.enablePreloading);
         List<String> mimeTypes = adsRenderingConfig.mimeTypes;
         if(mimeTypes != null) {
           adsRenderingSettings.setMimeTypes(mimeTypes);
         }
         Double playAdsAfterTime = adsRenderingConfig.playAdsAfterTime;
         if(playAdsAfterTime != null) {
           adsRenderingSettings.setPlayAdsAfterTime(playAdsAfterTime);
         }
         Integer loadVideoTimeout = adsRenderingConfig.loadVideoTimeout;
         if(loadVideoTimeout != null) {
           adsRenderingSettings.setLoadVideoTimeout(loadVideoTimeout);
         }
         Integer bitrate = adsRenderingConfig.bitrate;
         if(bitrate != null) {
           adsRenderingSettings.setBitrateKbps(bitrate);
         }
       }

       // Create an AdsLoader.
       adsLoader = imaSdkFactory.createAdsLoader(webviewContainer.getContext(), sdkSettings, adDisplayContainer);
       // Add listeners for when ads are loaded and for errors.
       final AdsLoader adsLoaderFinal = adsLoader;
       adsLoader.addAdErrorListener(adsLoaderErrorListener);
       // The handler keeps the rendering settings so the AdsManager can be initialized with them
       // once ads have loaded.
       adsLoader.addAdsLoadedListener(new AdsLoadedHandler(this, adsRenderingSettings, adsLoaderFinal));

       // Request the ad. After the ad is loaded, onAdsManagerLoaded() will be called.
       adsLoader.requestAds(adsRequest);
     } else {
       // Reached when the request model is absent or fails to parse; the page is told through the
       // loader bridge and nothing is requested.
       AdError adLoaderError = new AdError(AdError.AdErrorType.LOAD, AdError.AdErrorCode.FAILED_TO_REQUEST_ADS, "adLoadError");
       imaAdsLoaderBridge.sendLoaderError(adLoaderError);
     }
  }


  public void destroyAdsManager() {
    if (adsManager != null) {
      adsManager.destroy();
      adsManager = null;
    }
  }

  /**
   * Only drops the reference; the loader itself is not destroyed here, and notifyContentComplete
   * cannot be used afterwards.
   */
  public void releaseAdsLoader() {
    adsLoader = null;
  }

  /**
   * hideAd must run first because it removes adUiContainer from the player view using the field
   * cleared below.
   */
  public void releaseAdContainer() {
    hideAd();
    if(adDisplayContainer != null) {
      adDisplayContainer.destroy();
      adDisplayContainer = null;
    }
    if(adUiContainer != null) {
      adUiContainer.removeAllViews();
      adUiContainer = null;
    }
  }

  public Float[] getAdCuePoints() {
    // Returns an empty array when no AdsManager has been loaded; otherwise copies the SDK's
    // cue-point list.
    Float[] cuePoints = new Float[0];
    if (adsManager != null) {
      List<Float> cuePointsList = adsManager.getAdCuePoints();
      cuePoints = cuePointsList.toArray(new Float[cuePointsList.size()]);
    }
    return cuePoints;
  }

  public double getRemainingAdTime() {
    // -1 means no AdsManager exists; otherwise it is duration minus current time from the ad
    // progress, e.g. duration 30 and current time 12 give 18.
    double remaining = -1;
    if (adsManager != null) {
      remaining = adsManager.getAdProgress().getDuration() - adsManager.getAdProgress().getCurrentTime();
    }
    return remaining;
  }

  public float getVolume() {
    return (float)player.getVolume();
  }

  public void hideAd() {
    if(isAdDisplayed) {
      webviewContainer.removeView(adUiContainer);
    }
    isAdDisplayed = false;
  }

  @Override
  public void onTPVActivityResume() {
    // Resumes only if an ad is shown and the player was not paused at the last presentation-mode
    // change; adsManager must be non-null whenever isAdDisplayed is true.
    if (isAdDisplayed && !wasPlayerPaused) {
      adsManager.resume();
    }
  }

  @Override
  public void onTPVActivityPause() {}

  /**
   * pauseAd, resumeAd and skipAd require a loaded AdsManager, unlike startAd, which ignores the
   * call when there is none.
   */
  public void pauseAd() {
    adsManager.pause();
  }

  public void resumeAd() {
    adsManager.resume();
  }

  public void showAd() {
    // Android throws IllegalStateException when adding a view that already has a parent, so the
    // flag guards against a second addView.
    if(!isAdDisplayed) {
      webviewContainer.addView(adUiContainer);
    }
    isAdDisplayed = true;
  }

  public void skipAd() {
    adsManager.skip();
  }

  public void startAd() {
    if(adsManager != null) {
      adsManager.start();
    }
  }

  /**
   * An AdsLoadedListener implementation which initializes the AdsManager and setup the event
   * listener.
   */
  public final static class AdsLoadedHandler implements AdsLoader.AdsLoadedListener {
    public final ImaIntegration integration;
    public final AdsRenderingSettings renderingSettings;
    public final AdsLoader adsLoader;
    public AdsLoadedHandler(ImaIntegration integration, AdsRenderingSettings adsRenderingSettings, AdsLoader adsLoader) {
      this.integration = integration;
      this.renderingSettings = adsRenderingSettings;
      this.adsLoader = adsLoader;
    }
    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
      // The manager is stored on the integration first so startAd, getAdCuePoints and the
      // listeners can reach it; event and error listeners are attached and init runs before the
      // loader bridge is notified.
      integration.adsManager = event.getAdsManager();

      // Add listeners to the AdsManager
      integration.adsManager.addAdErrorListener(integration);
      integration.adsManager.addAdEventListener(integration);

      // The player view is declared a video-controls obstruction so it is not counted against ad
      // viewability. This is skipped when adDisplayContainer was already released.
      if (integration.adDisplayContainer != null) {
        integration.adDisplayContainer.registerFriendlyObstruction(integration.imaSdkFactory.createFriendlyObstruction(integration.webviewContainer, FriendlyObstructionPurpose.VIDEO_CONTROLS, "Player Controler Reason"));
      }

      integration.adsManager.init(renderingSettings);
      integration.imaAdsLoaderBridge.sendAdsManagerLoaded(integration.adsManager);
    }
  }

  /**
   * Forwards ad playback errors to the ad manager bridge.
   */
  @Override
  public void onAdError(AdErrorEvent event) {
    imaAdManagerBridge.sendAdError(event);
  }

  @Override
  public void onAdEvent(AdEvent event) {
    AdEvent.AdEventType eventType = event.getType();
    String eventTypeExecString;
    // Only the 13 types listed are forwarded by name; any other type maps to null and is dropped.
    switch (eventType) {
      case ALL_ADS_COMPLETED:
        eventTypeExecString = "ALL_ADS_COMPLETED";
        break;
      case CLICKED:
        eventTypeExecString = "CLICKED";
        break;
      case COMPLETED:
        eventTypeExecString = "COMPLETED";
        break;
      case CONTENT_PAUSE_REQUESTED:
        eventTypeExecString = "CONTENT_PAUSE_REQUESTED";
        break;
      case CONTENT_RESUME_REQUESTED:
        eventTypeExecString = "CONTENT_RESUME_REQUESTED";
        break;
      case FIRST_QUARTILE:
        eventTypeExecString = "FIRST_QUARTILE";
        break;
      case LOADED:
        eventTypeExecString = "LOADED";
        break;
      case MIDPOINT:
        eventTypeExecString = "MIDPOINT";
        break;
      case PAUSED:
        eventTypeExecString = "PAUSED";
        break;
      case RESUMED:
        eventTypeExecString = "RESUMED";
        break;
      case SKIPPED:
        eventTypeExecString = "SKIPPED";
        break;
      case STARTED:
        eventTypeExecString = "STARTED";
        break;
      case THIRD_QUARTILE:
        eventTypeExecString = "THIRD_QUARTILE";
        break;
      default:
        eventTypeExecString = null;
    }
    if(eventTypeExecString != null) {
      imaAdManagerBridge.sendAdEvent(eventTypeExecString, event.getAd());
    }
  }

  private EventListener<VolumeChangeEvent> volumeListener = new EventListener<VolumeChangeEvent>() {

    @Override
    public void handleEvent(VolumeChangeEvent volumeChangeEvent) {
      // Volume changes are forwarded only while an AdsManager exists; 0 is reported as
      // VOLUME_MUTED and any other value as VOLUME_CHANGED.
      if (adsManager != null) {
        if (volumeChangeEvent.getVolume() != 0) {
          imaAdManagerBridge.sendAdEvent("VOLUME_CHANGED", null);
        } else {
          imaAdManagerBridge.sendAdEvent("VOLUME_MUTED", null);
        }
      }
    }
  };

  private EventListener<TimeUpdateEvent> timeUpdateListener = new EventListener<TimeUpdateEvent>() {

    @Override
    public void handleEvent(TimeUpdateEvent timeUpdateEvent) {
      currentTime = timeUpdateEvent.getCurrentTime();
    }
  };

  /**
   * Loader errors are logged and forwarded to the loader bridge.
   */
  private AdErrorEvent.AdErrorListener adsLoaderErrorListener = new AdErrorEvent.AdErrorListener() {
    @Override
    public void onAdError(AdErrorEvent event) {
      Log.e("SampleAdsLoader", "Ad Error: " + event.getError().getMessage());
      imaAdsLoaderBridge.sendLoaderError(event.getError());
    }
  };

  private EventListener<PresentationModeChange> presentationModeListener = new EventListener<PresentationModeChange>() {

    @Override
    public void handleEvent(PresentationModeChange presentationModeChange) {
      wasPlayerPaused = player.isPaused();
    }
  };

  /**
   * Given to the ad request so the SDK can poll content position and duration, both in
   * milliseconds.
   */
  public final static class ContentProgressHandler implements ContentProgressProvider {
    public final ImaIntegration integration;
    public ContentProgressHandler(ImaIntegration integration) {
      this.integration = integration;
    }
    @Override
    public VideoProgressUpdate getContentProgress() {
      VideoProgressUpdate videoProgressUpdate;
      // Normal content playback; player times are in seconds, the SDK expects milliseconds.
      if (integration.adsManager == null || !integration.imaAdDisplayContainerBridge.isForceCompletionControl()) {
        // The cast truncates, e.g. 12.3456 s becomes 12345 ms and a 60 s duration becomes 60000
        // ms.
        videoProgressUpdate = new VideoProgressUpdate((long) (integration.player.getCurrentTime() * 1000), (long) (integration.player.getDuration() * 1000));
        // During ad playback, report the last known content time.
      } else {
        videoProgressUpdate = new VideoProgressUpdate((long) (integration.currentTime * 1000), (long) (integration.player.getDuration() * 1000));
      }
      return videoProgressUpdate;
    }
  }

}
