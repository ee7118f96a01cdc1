/*
 * Turns the stored audio fields into an ExoPlayer sample Format flagged as the default selection.
 * DRM init data is attached only when a pssh value is set.
 */
package app.streaming;

import android.util.Base64;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;

/**
 * A {@link com.valsafen.exoplayer2.Format} builder for audio media.
 */
public final class AudioFormatBuilder {

    private String containerMimeType;
    private String sampleMimeType;
    private String codecs;
    private String language;
    private int bitrate;
    private String pssh;
    private int channelCount;
    private int sampleRate;

    /**
     * The id becomes the format id. Bitrate, channel count and sample rate pass through unchanged,
     * and the max input size is left as Format.NO_VALUE.
     */
    public final Format build(String id) {
        DrmInitData drmInitData = null;
        // With a null pssh the format carries no DRM data. Otherwise the Base64 text is decoded
        // into one Widevine scheme entry typed by the container MIME type, and malformed Base64
        // makes Base64.decode throw.
        if (pssh != null) {
            DrmInitData.SchemeData schemeData = new DrmInitData.SchemeData(C.WIDEVINE_UUID, containerMimeType,
                    Base64.decode(pssh, Base64.DEFAULT), true);
            drmInitData = new DrmInitData(schemeData);
        }
        return Format.createAudioSampleFormat(id, sampleMimeType, codecs, bitrate, Format.NO_VALUE,
                channelCount, sampleRate, null, drmInitData, C.SELECTION_FLAG_DEFAULT, language);
    }
}
