/*
 * Each constant pairs the name of an ad event with a factory that turns that event's data into its
 * Java event, through AdsEventTypeImpl. Listeners pass these constants to addEventListener and
 * removeEventListener.
 */
package com.valsafen.android.api.event.ads;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.internal.event.ads.AdBreakEventImpl;
import com.valsafen.android.internal.event.ads.AdEventImpl;
import com.valsafen.android.internal.event.ads.AdsEventTypeImpl;

/**
 * The events of the player's ads, known to the JavaScript player as player.ads events.
 */
public class AdsEventTypes {
    /**
     * Break begin and break end use separate factories of AdBreakEventImpl, so each builds its own
     * event interface.
     */
    public final static EventType<AdBreakBeginEvent> AD_BREAK_BEGIN = new AdsEventTypeImpl<>("adbreakbegin", AdBreakEventImpl.BEGIN_FACTORY);

    public final static EventType<AdBreakEndEvent> AD_BREAK_END = new AdsEventTypeImpl<>("adbreakend", AdBreakEventImpl.END_FACTORY);

    public final static EventType<AdBeginEvent> AD_BEGIN = new AdsEventTypeImpl<>("adbegin", AdEventImpl.BEGIN_FACTORY);

    public final static EventType<AdEndEvent> AD_END = new AdsEventTypeImpl<>("adend", AdEventImpl.END_FACTORY);

    /**
     * The three quartile types share one progress factory, so a single AdProgressEvent listener
     * can be added for any of them.
     */
    public final static EventType<AdProgressEvent> AD_FIRST_QUARTILE = new AdsEventTypeImpl<>("adfirstquartile", AdEventImpl.PROGRESS_FACTORY);

    public final static EventType<AdProgressEvent> AD_MIDPOINT = new AdsEventTypeImpl<>("admidpoint", AdEventImpl.PROGRESS_FACTORY);

    public final static EventType<AdProgressEvent> AD_THIRD_QUARTILE = new AdsEventTypeImpl<>("adthirdquartile", AdEventImpl.PROGRESS_FACTORY);
}
