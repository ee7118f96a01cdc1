/*
 * Marks a quality as belonging to an audio track; QualityInfo holds its id, name and bandwidth.
 */
package qualityinfo;

import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;

/**
 * A quality of an audio track.
 */
public final class AudioQualityInfo extends QualityInfo implements AudioQuality {
    public AudioQualityInfo(int id, String name, Long bandwidth) {
        super(id, name, bandwidth);
    }
}
