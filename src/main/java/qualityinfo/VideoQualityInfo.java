package qualityinfo;

import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;

/**
 * A quality of a video track.
 */
public final class VideoQualityInfo extends QualityInfo implements VideoQuality {
    public VideoQualityInfo(int id, String name, Long bandwidth) {
        super(id, name, bandwidth);
    }
}
