/*
 * Gives the app a view of a player's ad state by evaluating JavaScript against the player.ads
 * object through the bridge and turning the JSON strings it returns into Ad and AdBreak objects
 * with AdParser. Each request method sends one expression and hands the parsed result to the
 * caller's callback when the bridge delivers the value, so results arrive asynchronously rather
 * than as return values. schedule and skip send commands whose results are ignored. Event
 * listeners are kept in the shared event bridge, with this object passed as the dispatcher they
 * belong to.
 */
package ads.model;

import android.webkit.ValueCallback;

import com.valsafen.android.api.ads.Ad;
import com.valsafen.android.api.ads.AdBreak;
import com.valsafen.android.api.ads.Ads;
import com.valsafen.android.api.ads.Omid;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdEvent;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.addescription.AdDescription;
import com.valsafen.android.internal.event.InternalEventDispatcher;

import privemex.AdParser;
import jsbridge2.JsBridge;
import event.AbstractEventBridge;
import event.JsEventBridge;
import app.ads.OmidObstructionRegistry;
import json.JsonArrayWrapper;
import json.JsonObjectWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A class that allows you to receive information about ads during playback.
 */
public final class AdsImpl implements Ads, InternalEventDispatcher<AdEvent> {
  /**
   * Root JavaScript expression; getJsRef returns it, and the playing, scheduledAds, schedule and
   * skip expressions are built on it.
   */
  private static final String PLAYER_ADS_JS = "player.ads";
  private final AbstractEventBridge playerEventDispatcher;
  private final JsBridge javascript;
  /**
   * Created here, one per instance, and handed out unchanged by getOmid.
   */
  private final OmidObstructionRegistry omid;

  public AdsImpl(JsEventBridge playerEventDispatcher, JsBridge javascript) {
    this.javascript = javascript;
    this.playerEventDispatcher = playerEventDispatcher;
    this.omid = new OmidObstructionRegistry();
  }

  @Override
  public <T extends AdEvent> void addEventListener(final EventType<T> eventType, EventListener<? super T> listener) {
    // Registers the listener in the bridge's own listener map, tagged with this instance as the
    // dispatcher; removal passes the same instance.
    playerEventDispatcher.addHandler(this, eventType, listener, playerEventDispatcher.eventListenersMap);
  }

  @Override
  public Omid getOmid() {
    return omid;
  }

  @Override
  public AbstractEventBridge getPlayerEventDispatcher() {
    return playerEventDispatcher;
  }

  @Override
  public <T extends AdEvent> void removeEventListener(final EventType<T> eventType, EventListener<? super T> listener) {
    playerEventDispatcher.removeDispatcherListener(this, eventType, listener);
  }

  @Override
  public void requestCurrentAdBreak(final RequestCallback<AdBreak> callback) {
    javascript.evaluateJsWithCallback("AndroidSdkSerializer.adBreakReplacer(player.ads.currentAdBreak)", new ValueCallback<String>() {
      @Override
      public final void onReceiveValue(final String value) {
        final AdBreakImpl adBreak;
        // The serializer yields the text null when no break is active; that case gives the
        // callback null instead of a parsed break.
        if (!"null".equals(value)) {
          JsonObjectWrapper adBreakJson = new JsonObjectWrapper(value);
          adBreak = AdParser.parseAdBreak(adBreakJson);
        } else {
          adBreak = null;
        }
        callback.handleResult(adBreak);
      }
    });
  }

  @Override
  public void requestCurrentAds(final RequestCallback<List<Ad>> callback) {
    javascript.evaluateJsWithCallback("player.ads.currentAds.map(ad => AndroidSdkSerializer.adReplacer(ad))", new ValueCallback<String>() {
      @Override
      public final void onReceiveValue(String value) {
        // Each array element is parsed into an Ad in order, so the list keeps the order the player
        // reports.
        JsonArrayWrapper adsArray = new JsonArrayWrapper(value);
        List<Ad> ads = new ArrayList<>();
        for (int i = 0; i < adsArray.length(); i++) {
          ads.add(AdParser.parseAd(adsArray.getJsonObjectAt(i)));
        }
        callback.handleResult(ads);
      }
    });
  }

  @Override
  public void requestPlaying(final RequestCallback<Boolean> callback) {
    javascript.evaluateJsWithCallback(PLAYER_ADS_JS + ".playing", new ValueCallback<String>() {
      @Override
      public final void onReceiveValue(String value) {
        // Boolean.valueOf is true only for the text true, ignoring case, so a null or any other
        // reply counts as false.
        callback.handleResult(Boolean.valueOf(value));
      }
    });
  }

  @Override
  public void requestScheduledAds(final RequestCallback<List<Ad>> callback) {
    javascript.evaluateJsWithCallback(PLAYER_ADS_JS + ".scheduledAds", new ValueCallback<String>() {
      @Override
      public final void onReceiveValue(String value) {
        final List<Ad> scheduledAds;
          // A missing or empty reply gives an empty list rather than a parse attempt.
          if (value == null || value.equals("")) {
            scheduledAds = new ArrayList<>();
          } else {
            // Convert value to list with parser
            JsonArrayWrapper adsArray = new JsonArrayWrapper(value);
            scheduledAds = new ArrayList<>();
            for (int i = 0; i < adsArray.length(); i++) {
              scheduledAds.add(AdParser.parseAd(adsArray.getJsonObjectAt(i)));
            }
          }
        callback.handleResult(scheduledAds);
      }
    });
  }

  @Override
  public void schedule(AdDescription adDescription) {
    // The serialized description becomes the call's argument text; the reply goes to the no-op
    // handler, so the caller learns nothing of the outcome.
    String expression = PLAYER_ADS_JS + ".schedule(" + AdParser.serialize(adDescription) + ")";
    javascript.evaluateJsWithCallback(expression, JsBridge.NOOP_HANDLER);
  }

  @Override
  public void skip() {
    javascript.evaluateJsWithCallback(PLAYER_ADS_JS + ".skip()", JsBridge.NOOP_HANDLER);
  }

  @Override
  public String getJsRef() {
    return PLAYER_ADS_JS;
  }
}
