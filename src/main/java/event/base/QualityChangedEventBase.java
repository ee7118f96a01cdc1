/*
 * Holds the single quality a media track quality event reports, passed in at construction and
 * never replaced.
 */
package event.base;

import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.track.mediatrack.audio.QualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;

import java.util.Date;

import event.BaseEvent;

/**
 * Base of the media track quality events: the quality the event is about.
 */
public abstract class QualityChangedEventBase<Q extends Quality, E extends Event> extends BaseEvent<E> implements QualityChangedEvent<Q, E> {
    protected final Q quality;

    public QualityChangedEventBase(EventType<E> type, Date date, Q quality) {
        super(type, date);
        this.quality = quality;
    }

    /**
     * The method is final, so every subclass returns the exact instance given to the constructor.
     */
    @Override
    public final Q getQuality() {
        return quality;
    }
}
