/*
 * Gives access to the player's ads: scheduling ad descriptions, skipping, Open Measurement and
 * asynchronous requests, with ad events coming through the inherited dispatcher.
 */
package com.valsafen.android.api.ads;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.ads.AdEvent;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.addescription.AdDescription;

import java.util.List;

/**
 * The player's advertisements.
 */
public interface Ads extends EventDispatcher<AdEvent> {
    Omid getOmid();

    /**
     * Each request's answer arrives through its callback, not as a return value.
     */
    void requestCurrentAdBreak(RequestCallback<AdBreak> callback);

    void requestCurrentAds(RequestCallback<List<Ad>> callback);

    void requestPlaying(RequestCallback<Boolean> callback);

    void requestScheduledAds(RequestCallback<List<Ad>> callback);

    void schedule(AdDescription adDescription);

    void skip();
}
