package com.valsafen.android.api.player.track.mediatrack;

import com.valsafen.android.api.player.track.Track;
import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.api.player.track.mediatrack.quality.QualityList;

import java.util.List;

/**
 * An audio or video track: whether it plays, its qualities, the one playing and the ones wanted.
 */
public interface MediaTrack<Q extends Quality> extends Track {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    Q getActiveQuality();

    QualityList<Q> getQualities();

    Q getTargetQuality();

    QualityList<Q> getTargetQualities();

    void setTargetQuality(Q quality);

    @Deprecated
    void setTargetQualities(List<Q> qualities);

    void setTargetQualities(QualityList<Q> qualities);
}
