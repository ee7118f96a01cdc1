/*
 * Connects the player to a Moat session that is driven reflectively. handleNewSource runs before
 * each source change: it takes the Moat options, stops any running session, starts a new
 * MoatReflectiveTracker and registers ad-break begin and end processors on the ads object.
 * addEventListener and removeEventListener keep eventProcessors, a map from dispatcher to (type,
 * processor) pairs, in step with the player's dispatcher, so stop() can undo every registration.
 */
package com.valsafen.android.internal.source.moat;

import android.util.Pair;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.ads.AdBeginEvent;
import com.valsafen.android.api.event.ads.AdEndEvent;
import com.valsafen.android.api.event.ads.AdsEventTypes;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import com.valsafen.android.api.event.player.VolumeChangeEvent;
import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.analytics.AnalyticsDescription;
import com.valsafen.android.api.source.analytics.AnalyticsIntegration;
import com.valsafen.android.api.source.analytics.MoatOptions;
import com.valsafen.android.internal.event.EventProcessor;
import com.valsafen.android.internal.event.InternalEventDispatcher;
import com.valsafen.android.internal.player.AsyncSourceChangePreProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import event.AbstractEventBridge;

import ads.model.AdsImpl;

import player2.PlayerImpl;

import global.init.GlobalSettingsImpl;

/**
 * Connector component between the player and the Moat tracker.
 */
public final class MoatAdTracker implements AsyncSourceChangePreProcessor {

    private static final String GDFP_STRING = "GDFP";
    /**
     * Replaced with a new reflective tracker each time a session starts, and set to null by
     * stop(). stop() calls stopTracking on it only while isTracking is set.
     */
    private MoatInterface moatHelper;
    /**
     * Indicate if tracking had already started on the current ad or not.
     */
    private boolean isTracking;
    /**
     * Indicate if Moat tracking has been started or not.
     */
    private boolean isRunning;
    /**
     * Represent a unique view for the player for Moat to track ad visibility.
     */
    private android.view.View adHolderView;
    /**
     * The theo player.
     */
    private PlayerImpl player;
    /**
     * Supplies the Application that is handed to the Moat start call.
     */
    private GlobalSettingsImpl valsaFenGlobal;
    /**
     * Global Moat options; when absent, the options are taken from the source description.
     */
    private MoatOptions globalMoatOptions;
    /**
     * Processor that represents internal logic. Stored for deregister reasons.
     */
    private EventProcessor<AdBeginEvent> eventProcessorAdBegin;
    /**
     * Held as fields so that registerEventProcessors can remove the exact instances that were
     * added, because removal matches processors by reference.
     */
    private EventProcessor<AdEndEvent> eventProcessorAdEnd;
    private EventProcessor<VolumeChangeEvent> volumeChangeEventProcessor;
    /**
     * One instance is shared by the quartile, pause, play, ended and error events. Removal matches
     * on both type and processor, so each event type is removed on its own.
     */
    private EventProcessor commonEventProcessor;
    /**
     * Keys are dispatchers, either the ads object or the player. Each list holds every
     * registration made through addEventListener, duplicates included.
     */
    private HashMap< InternalEventDispatcher, List<Pair<EventType, EventProcessor>>>  eventProcessors;
    private static final Integer TIME_UNAVAILABLE = Integer.MIN_VALUE;
    private static final int MAX_AD_DURATION = 20;
    private boolean isTimeAndDurationWorkaroundApplied;

    /**
     * Global options take priority over the source. Otherwise the first analytics entry with MOAT
     * integration is used. Example: with no global options and a source listing [other, MOAT a,
     * MOAT b], a is chosen.
     */
    @Override
    public void handleNewSource(final SourceDescription newSourceDescription,
            final RequestCallback<SourceDescription> resolveCallback) {
        if (newSourceDescription != null) {
            MoatOptions moatOptions = globalMoatOptions;
            if (moatOptions == null) {
                for (AnalyticsDescription analyticsDescription : newSourceDescription.getAnalytics()) {
                    if (analyticsDescription.getIntegration() == AnalyticsIntegration.MOAT) {
                        moatOptions = (MoatOptions) analyticsDescription;
                        break;
                    }
                }
            }
            if (moatOptions != null) {
                // Stops the previous session first, so its listeners and tracker are gone before
                // new ones are added. stop() and the block below lock the same monitor.
                if (isRunning) {
                    stop();
                }
                synchronized (this) {
                    // Checked again under the lock, so a session that another call started after
                    // stop() returned is not started a second time.
                    if (!isRunning) {
                        moatHelper = new MoatReflectiveTracker(moatOptions.getNamespace());

                        // false when any reflective step fails, for example when no Moat classes
                        // exist under the namespace. In that case no listeners are added and
                        // isRunning stays false.
                        isRunning = moatHelper.start(moatOptions, valsaFenGlobal.getApplication());

                        if (isRunning) {
                            final AdsImpl adsImpl = (AdsImpl) player.getAds();
                            addEventListener(adsImpl, AdsEventTypes.AD_BREAK_BEGIN, new AdBreakBeginProcessor(this, adsImpl));
                            addEventListener(adsImpl, AdsEventTypes.AD_BREAK_END, new AdBreakEndProcessor(this));
                        }
                    }
                }
            } else {
                // This source has no Moat options, so any earlier session is torn down.
                stop();
            }
        } else {
            stop();
        }
        // The callback gets the same description on every path, so the source change goes on
        // whether or not Moat started.
        resolveCallback.handleResult(newSourceDescription);
    }

    /**
     * Returns the processor used for ad begin events.
     */
    public EventProcessor getAdBeginProcessor() {
        return eventProcessorAdBegin;
    }

    /**
     * On ad break end, removes the ad begin, ad end, quartile, pause, play, volumeChange, ended and error listeners
     * as they are only needed during an ad break.
     */
    public void registerEventProcessors() {
        // Each removal does nothing for a dispatcher with no recorded entries. AD_BREAK_BEGIN and
        // AD_BREAK_END stay registered, so the next break adds the ad-begin processor again.
        AdsImpl adsImpl = (AdsImpl) player.getAds();
        removeEventListener(adsImpl, AdsEventTypes.AD_BEGIN, eventProcessorAdBegin);
        removeEventListener(adsImpl, AdsEventTypes.AD_END, eventProcessorAdEnd);
        removeEventListener(adsImpl, AdsEventTypes.AD_FIRST_QUARTILE, commonEventProcessor);
        removeEventListener(adsImpl, AdsEventTypes.AD_MIDPOINT, commonEventProcessor);
        removeEventListener(adsImpl, AdsEventTypes.AD_THIRD_QUARTILE, commonEventProcessor);
        removeEventListener(player, PlayerEventTypes.PAUSE, commonEventProcessor);
        removeEventListener(player, PlayerEventTypes.PLAY, commonEventProcessor);
        removeEventListener(player, PlayerEventTypes.VOLUMECHANGE, volumeChangeEventProcessor);
        removeEventListener(player, PlayerEventTypes.ENDED, commonEventProcessor);
        removeEventListener(player, PlayerEventTypes.ERROR, commonEventProcessor);
    }


    /**
     * Stops Moat tracking and removes all registered listeners.
     */
    public synchronized void stop() {
        if (!isRunning) {
            return;
        }
        // Every recorded pair is removed from the player's dispatcher before the lists and the map
        // are cleared. After this, a later removeEventListener returns early.
        for (var entry : eventProcessors.entrySet()) {
            for (var processors : entry.getValue()) {
                player
                        .getPlayerEventDispatcher()
                        .removeDispatcherProcessor(entry.getKey(), (EventType) processors.first, (EventProcessor) processors.second);
            }
            entry.getValue().clear();
        }
        eventProcessors.clear();
        // Tracking is stopped only if an ad was being tracked. The flags are reset either way.
        if (null!= moatHelper && isTracking) {
            moatHelper.stopTracking();
        }
        isTracking = false;
        moatHelper = null;
        isRunning = false;
    }

    /**
     * Registers with the player's event dispatcher and records the pair. Adding the same pair
     * twice records it twice.
     */
    public void addEventListener(AdsImpl source, EventType type, EventProcessor processor) {
        final AbstractEventBridge dispatcher = player.getPlayerEventDispatcher();
        dispatcher.addHandler(source, type, processor, dispatcher.eventProcessorsMap);

        // The list for this dispatcher is created on first use.
        if (!eventProcessors.containsKey(source)) {
            eventProcessors.put(source, new ArrayList<>());
        }
        eventProcessors.get(source).add(new Pair<>(type, processor));
    }

    /**
     * Returns without touching the dispatcher when nothing is recorded for the source, so
     * registrations made by other means are not removed here.
     */
    public void removeEventListener(InternalEventDispatcher source, EventType type, EventProcessor processor) {
        if (!eventProcessors.containsKey(source)) {
            return;
        }

        List<Pair<EventType, EventProcessor>> arrayList = new ArrayList<>();

        player
                .getPlayerEventDispatcher().
                removeDispatcherProcessor(source, type, processor);

        // Rebuilds the list, keeping pairs whose type or processor differs by reference, so every
        // matching duplicate is dropped at once. Example: [(PLAY,c),(PAUSE,c),(PLAY,c)] minus
        // (PLAY,c) leaves [(PAUSE,c)].
        for (Pair<EventType, EventProcessor> eventProcessorPair : eventProcessors.get(source)) {
            if (eventProcessorPair.first != type || eventProcessorPair.second != processor) {
                arrayList.add(eventProcessorPair);
            }
        }

        eventProcessors.put(source, arrayList);
    }
}
