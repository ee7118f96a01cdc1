/*
 * Reports a change of the qualities a media track aims for. It extends QualityChangedEvent and
 * adds the QualityList of target qualities, typed by Q so that audio tracks use it with
 * AudioQuality.
 */
package com.valsafen.android.api.event.track.mediatrack;

import com.valsafen.android.api.event.track.mediatrack.audio.QualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;

/**
 * The qualities wanted for a media track changed.
 */
public interface AbstractTargetQualityChangedEvent<Q extends Quality> extends QualityChangedEvent<Q, AbstractTargetQualityChangedEvent<Q>> {
    QualityList<Q> getQualities();
}
